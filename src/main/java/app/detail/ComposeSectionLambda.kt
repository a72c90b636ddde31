/*
 * Implements one three-argument function object whose body is chosen by caseIndex, so a single
 * class serves ten different bodies: UI content branches that work through a composer, a branch
 * that returns a modifier, and two branches that take three strings and forward them to
 * NtvFetchRepo.submit. The four captures are stored untyped and cast inside each branch, so
 * whoever builds an instance must put every value in the slot its branch reads; the secondary
 * constructors fix that order for cases 5, 8 and 9. UI branches read arg2 as the composer and arg3
 * as an Int of flags, and run only when composer.S returns true, otherwise calling composer.V.
 * Values that must outlive one call are read with composer.P and stored with composer.j0, using
 * emptySlot to spot an unfilled slot.
 */
package app.detail

import actions.CompletionAction
import app.game.actions.LaunchOnStartAction
import android.content.Context
import app.ui.layout.a2_2
import app.ui.layout.d1_2
import app.ui.layout.o1_2
import app.ui.layout.u1_2
import app.coroutine.f1_2
import app.coroutine.k3_2
import app.coroutine.n0_2
import app.util.t1_2
import com.app.mlounge.R
import data.DetailViewModel
import app.coroutine2.LiveTvViewModel
import data.NtvFetchRepo
import animedetail.AnimeScreens
import app.ui.compose.ComposeLambdaHost
import app.session.q0_2
import kotlin.reflect.KFunction
import profile.ProfileState
import q2.c2_2
import q2.x2_2
import app.ref.SetterReference
import s.y0_2
import settings.AppTheme2
import app.settings.ScreenNavigator
import settings.SettingsAction
import sync.AutoSyncOn
import sync.SyncFailedState
import sync.SyncState
import sync.SyncedState
import sync.SyncingState
import app.theme.AppTheme
import x1.s0_2
import z0.o6_2
import z0.p3_2
import z0.p6_2
import z0.z5_2

/**
 * caseIndex picks the branch of invoke; any value other than 0 to 8 runs the final else branch,
 * which the DetailViewModel constructor reaches with 9. Each capture's meaning and type depend on
 * the branch, and a capture of the wrong type fails with a ClassCastException when invoke casts
 * it, not when the object is built.
 */
class ComposeSectionLambda(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a case 8 instance with the arguments in their field order. The w.d_2 value is only
     * type-checked in that branch and is never used after the cast.
     */
    constructor(
        label: Function2<*, *, *>,
        defaults: w.d_2,
        content: Function3<*, *, *, *>,
        onClick: Function0<*>
    ) : this(8, label, defaults, content, onClick)

    /**
     * The meaning of arg1 to arg3 changes by branch: cases 2 and 4 read three Strings, while the
     * others read arg2 as the composer and arg3 as an Int. Most branches return Unit, case 3
     * returns a modifier, and case 5 can return null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Every cache check below compares composer.P() against this value by identity. A slot
        // that still holds it has never been filled, so the branch builds a new value and stores
        // it with j0 even when no key has changed.
        val emptySlot: c1.g_2 = c1.p_2.a
        when (caseIndex) {
            0 -> {
                val interactionSource = firstCapture as z.j_2
                val textState: k3_2<Any?> = secondCapture as f1_2<Any?>
                val viewModel = thirdCapture as LiveTvViewModel
                val focusState = fourthCapture as k3_2<Any?>
                val innerTextField = arg1 as Function2<*, *, *>
                val composer = arg2 as c1.u_2
                var changed = arg3 as Int

                // When bits 1 and 2 of changed are both clear, the branch sets one of them itself:
                // 4 if composer.h reports innerTextField as changed, otherwise 2. For example, 0
                // becomes 4 or 2, while 4 stays 4.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.h(innerTextField)) 4 else 2
                }
                // The second argument is false only when bits 0x13 of changed equal exactly 18.
                // With changed = 2 it is true (2 and 0x13 = 2), and with changed = 18 it is false.
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val defaults = p3_2.a
                    val value = textState.value as String
                    // The leading and trailing slots are wrapped with k1.t_2.c under fixed integer
                    // keys. textState and viewModel are shared with the trailing lambda, so both
                    // slots see the same state objects.
                    val leadingContent = k1.t_2.c(1255770623, ComposeLambdaHost(5, textState, viewModel), composer)
                    val trailingContent =
                        k1.t_2.c(-526052531, ComposeContentLambda(2, viewModel, focusState, textState), composer)
                    val horizontalPadding = 8f
                    val verticalPadding = 0f
                    // Padding is given as 8 on the left and right and 0 on the top and bottom, in
                    // the order left, top, right, bottom.
                    val contentPadding = o1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    val container = k1.t_2.c(-185171885, a3.a_2(interactionSource, 7), composer)
                    // changed shl 3 and 0x70 moves the innerTextField bits up three places. For
                    // example, changed = 4 gives 32, which is 0x20, and that result is then ORed
                    // with the fixed flag constant.
                    defaults.b(
                        value, innerTextField, true, true, f3.e0_2.a, interactionSource, null, ComposeSingletons.label,
                        leadingContent, trailingContent, null, contentPadding, container, composer,
                        changed shl 3 and 0x70 or 0x36036d80, 14352390, 30912
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                val background = firstCapture as k1.o_2
                val overlay = secondCapture as k1.o_2
                val footer = thirdCapture as k1.o_2
                val body = fourthCapture as k1.o_2
                // arg1 is only cast to check its type; the branch never reads it.
                arg1 as e0.j_2
                val composer = arg2 as c1.u_2
                val changed = arg3 as Int
                // Each captured slot below is invoked with this same flag value of 6, whatever
                // arg3 held.
                val contentChanged = 6

                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Outer box
                    val boxModifier = a2_2.h(a2_2.f(q1.o_2.b, 1.0f), 300f)
                    val topStart = q1.c_2.a
                    val boxPolicy = b0.o_2.d(topStart, false)
                    val boxHash = java.lang.Long.hashCode(composer.T)
                    val boxLocals = composer.l()
                    val boxMaterialized = q1.a_2.c(composer, boxModifier)
                    // createNode and the p2.i_2 setters fetched below are reused for every nested
                    // node in this branch. Each node follows the same order: d0, then
                    // k(createNode) or m0 depending on composer.S, then the measure policy, the
                    // locals, the hash, and last the materialized modifier.
                    val createNode = p2.i_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = p2.i_2.f
                    c1.k.r(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = p2.i_2.e
                    c1.k.r(composer, boxLocals, setLocals)
                    val setHash = p2.i_2.g
                    c1.k.l(composer, boxHash, setHash)
                    val applyHash = p2.i_2.h
                    c1.k.o(composer, applyHash)
                    val setModifier = p2.i_2.d
                    c1.k.r(composer, boxMaterialized, setModifier)
                    // background is emitted before overlay, so overlay comes later in the same
                    // outer node.
                    background.invoke(composer, contentChanged)
                    overlay.invoke(composer, contentChanged)

                    // Column aligned inside the box
                    val alignedModifier = b0.s_2.e(q1.o_2.b, q1.c_2.g)
                    val padding = 16f
                    // The 16 padding applied here is reused below as the size of the gap before
                    // the footer.
                    val columnModifier = b0.b_2.q(alignedModifier, padding)
                    val columnPolicy = b0.t_2.a(b0.h_2.c, q1.c_2.m, composer, 0)
                    val columnHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.l()
                    val columnMaterialized = q1.a_2.c(composer, columnModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, columnPolicy, setMeasurePolicy)
                    c1.k.r(composer, columnLocals, setLocals)
                    // The hash and the apply step go through y0_2.o here instead of the separate
                    // c1.k.l and c1.k.o calls used for the outer node, and receive the same
                    // setHash and applyHash values.
                    y0_2.o(columnHash, composer, setHash, composer, applyHash)
                    c1.k.r(composer, columnMaterialized, setModifier)

                    // Row inside the column
                    val rowPolicy = u1_2.a(b0.h_2.a, q1.c_2.k, composer, 48)
                    val rowHash = java.lang.Long.hashCode(composer.T)
                    val rowLocals = composer.l()
                    val rowMaterialized = q1.a_2.c(composer, q1.o_2.b)
                    composer.d0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, rowPolicy, setMeasurePolicy)
                    c1.k.r(composer, rowLocals, setLocals)
                    y0_2.o(rowHash, composer, setHash, composer, applyHash)
                    c1.k.r(composer, rowMaterialized, setModifier)

                    // Weighted box holding the body
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = d1_2(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val weightPolicy = b0.o_2.d(topStart, false)
                    val weightHash = java.lang.Long.hashCode(composer.T)
                    val weightLocals = composer.l()
                    val weightMaterialized = q1.a_2.c(composer, weightModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.m0()
                    }
                    c1.k.r(composer, weightPolicy, setMeasurePolicy)
                    c1.k.r(composer, weightLocals, setLocals)
                    y0_2.o(weightHash, composer, setHash, composer, applyHash)
                    c1.k.r(composer, weightMaterialized, setModifier)
                    body.invoke(composer, contentChanged)
                    composer.p(true)

                    // This node gets the 16 value from padding through a2_2.r and sits between the
                    // row's weighted body and the footer.
                    b0.b_2.d(composer, a2_2.r(q1.o_2.b, padding))
                    // footer goes through w0.k.m with the same flag value of 6 and two true
                    // arguments, instead of being invoked directly like the other slots.
                    w0.k.m(footer, composer, contentChanged, true, true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            2 -> {
                // Each call submits the three incoming strings together with the current idState
                // value, which may be null. CompletionAction receives onDone, idState and
                // resultState, so the outcome is handled there and not in this branch.
                val repo = firstCapture as NtvFetchRepo
                val idState = secondCapture as f1_2<Any?>
                val onDone = thirdCapture as Function0<*>
                val resultState = fourthCapture as f1_2<Any?>
                val first = arg1 as String
                val second = arg2 as String
                val third = arg3 as String

                repo.submit(
                    first,
                    second,
                    third,
                    idState.value as String?,
                    CompletionAction(onDone, idState, resultState, 0)
                )
                return Unit
            }
            3 -> {
                val brush = firstCapture as x1.q_2
                val manager = secondCapture as q0_2
                val textValue = thirdCapture as f3.y_2
                // textValue.b is the selection. textValue itself serves as a key for the draw
                // block below, and its a field supplies the text.
                val selection = textValue.b
                val offsetMapping = fourthCapture as f3.r_2
                val incoming = arg1 as q1.r_2
                val composer = arg2 as c1.u_2
                arg3 as Int

                // The result starts as q1.o_2.b, not incoming, so when the cursor conditions fail
                // the branch returns q1.o_2.b and incoming is not part of the result.
                var modifier: q1.r_2 = q1.o_2.b
                composer.a0(-84507373)
                val enabled = composer.j(q2.o1_2.w) as Boolean
                val enabledChanged = composer.g(enabled)
                // cursorState is rebuilt only when the value read from q2.o1_2.w differs from the
                // last call, or on the first call, so one s0.i_2 instance is kept while that value
                // stays the same.
                var remembered = composer.P()
                if (enabledChanged || remembered === emptySlot) {
                    remembered = s0.i_2(enabled)
                    composer.j0(remembered)
                }
                val cursorState = remembered as s0.i_2
                // An unspecified solid color means there is nothing to draw
                val hasVisibleBrush = !(brush is s0_2 && brush.a == 16L)
                // The value read from q2.o1_2.t is cast through x2_2 to c2_2, and the Boolean is
                // taken from its b.value.
                val focused = (composer.j(q2.o1_2.t) as x2_2 as c2_2).b.value as Boolean
                // A cursor is drawn only when all four hold: focused, manager.b() is true,
                // a3.q0_2.c(selection) is true, and the brush is visible. Both sides of the branch
                // call a0 with a different key and then p(false), so each path pairs one a0 with
                // one p.
                if (focused && manager.b() && a3.q0_2.c(selection) && hasVisibleBrush) {
                    composer.a0(-707487962)
                    val text = textValue.a
                    val range = a3.q0_2(selection)
                    val cursorChanged = composer.h(cursorState)
                    var effect = composer.P()
                    // The effect lambda is rebuilt only when cursorState changes, so a new
                    // cursorState after a change in the q2.o1_2.w value also gives a new effect.
                    if (cursorChanged || effect === emptySlot) {
                        effect = cb.e_2(cursorState, null, 7)
                        composer.j0(effect)
                    }
                    n0_2.e(text, range, effect as Function2<*, *, *>, composer)
                    // The draw block is keyed on all five inputs it captures. The bitwise or
                    // evaluates every check instead of stopping at the first true one, so each of
                    // the five checks runs on every call.
                    val anyChanged = composer.h(cursorState) or composer.h(offsetMapping) or
                        composer.f(textValue) or composer.h(manager) or composer.f(brush)
                    var drawBlock = composer.P()
                    if (anyChanged || drawBlock === emptySlot) {
                        val block = e.b_2(cursorState, offsetMapping, textValue, manager, brush, 1)
                        composer.j0(block)
                        drawBlock = block
                    }
                    // The cached draw block is attached to incoming through u1.h_2.f, and the
                    // result replaces the q1.o_2.b default.
                    modifier = u1.h_2.f(incoming, drawBlock as Function1<*, *>)
                    composer.p(false)
                } else {
                    composer.a0(-705473241)
                    composer.p(false)
                }
                // This closing p(false) pairs with the a0(-84507373) at the start of the branch,
                // after the inner group is already closed.
                composer.p(false)
                return modifier
            }
            4 -> {
                val repo = firstCapture as NtvFetchRepo
                // Captures are read out of slot order here: the second slot holds errorState, the
                // third the profile and the fourth the Context.
                val profile = thirdCapture as ProfileState
                val context = fourthCapture as Context
                val errorState = secondCapture as f1_2<Any?>
                val first = arg1 as String
                val second = arg2 as String
                val third = arg3 as String

                // The three strings go to q8.a_2.C before the submit. The submit then uses
                // profile.id in place of a state read and passes ScreenNavigator, built from
                // context and errorState, as the completion.
                q8.a_2.C(first, second, third)
                repo.submit(first, second, third, profile.id, ScreenNavigator(context, errorState, 0))
                return Unit
            }
            5 -> {
                val repo = firstCapture as NtvFetchRepo
                val profileState = fourthCapture as k3_2<Any?>
                val syncState = thirdCapture as k3_2<Any?>
                val dialogState = secondCapture as f1_2<Any?>
                arg1 as b0.v_2
                val composer = arg2 as c1.u_2
                val changed = arg3 as Int

                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The result is one of three layouts. With no profile there is a single item
                    // without a click action. A cloud-linked profile gets a status item and a
                    // sync-now item. Any other profile gets a migrate item and a local-only item.
                    val profile = profileState.value as ProfileState?
                    if (profile == null) {
                        composer.a0(-1832154361)
                        AppTheme2.settingsItem(
                            t1_2.e0(R.string.set_no_profile, composer),
                            t1_2.e0(R.string.set_no_profile_desc, composer),
                            w0.h_2.f(),
                            null,
                            null,
                            composer,
                            0,
                            24
                        )
                        composer.p(false)
                    } else {
                        // displayName starts as the local profile name and is replaced only for
                        // linked profiles whose cloudName is non-null. The migrate text below
                        // therefore always uses the local name.
                        var displayName = profile.name
                        if (profile.isCloudLinked) {
                            composer.a0(-961895815)
                            val title = t1_2.e0(R.string.set_cloud_linked, composer)
                            val cloudName = profile.cloudName
                            if (cloudName != null) {
                                displayName = cloudName
                            }
                            // Each handled status reads its string inside its own a0/p group with
                            // a distinct key, and only the failed status adds syncStatus.reason as
                            // a format argument.
                            val syncStatus = syncState.value as SyncState?
                            val statusText = when (syncStatus) {
                                is SyncingState -> y0_2.i(composer, -1832136070, R.string.set_syncing, composer, false)
                                is SyncFailedState -> {
                                    composer.a0(-1832133138)
                                    val failedText = t1_2.f0(
                                        R.string.set_last_sync_failed,
                                        arrayOf<Any?>(syncStatus.reason),
                                        composer
                                    )
                                    composer.p(false)
                                    failedText
                                }
                                is SyncedState -> y0_2.i(composer, -1832129543, R.string.set_synced, composer, false)
                                AutoSyncOn -> y0_2.i(composer, -1832126785, R.string.set_auto_sync_on, composer, false)
                                else -> {
                                    composer.a0(-1832138318)
                                    composer.p(false)
                                    hh.r0_2.p()
                                    return null
                                }
                            }
                            // displayName, a middle-dot separator and statusText are passed to
                            // m.c_2.m. For example, a cloud name of "Home" with a synced status
                            // gives "Home", " · " and the synced string.
                            val subtitle = m.c_2.m(displayName, " \u00b7 ", statusText)
                            // Builds the CloudDone icon once and caches it
                            var cloudDoneIcon = w0.e_2.b
                            // w0.e_2.b is a static field, so the vector is built at most once
                            // while that field stays set, and every later call reuses the stored
                            // instance.
                            if (cloudDoneIcon == null) {
                                val builder = d2.e_2("Filled.CloudDone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                d2.j0_2.a
                                val fill = s0_2(x1.u_2.b)
                                val path = y0_2.f(19.35f, 10.04f)
                                path.i(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
                                path.i(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f)
                                path.i(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f)
                                path.j(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
                                path.n(13.0f)
                                path.j(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                                path.j(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
                                path.h()
                                path.q(10.0f, 17.0f)
                                path.p(-3.5f, -3.5f)
                                path.p(1.41f, -1.41f)
                                path.o(10.0f, 14.17f)
                                path.o(15.18f, 9.0f)
                                path.p(1.41f, 1.41f)
                                path.o(10.0f, 17.0f)
                                path.h()
                                d2.e_2.a(builder, path.b, 0, fill)
                                cloudDoneIcon = builder.b()
                                w0.e_2.b = cloudDoneIcon
                            }
                            AppTheme2.settingsItem(title, subtitle, cloudDoneIcon, null, null, composer, 0, 24)
                            val syncTitle = t1_2.e0(R.string.set_sync_now, composer)
                            val syncDesc = t1_2.e0(R.string.set_sync_now_desc, composer)
                            val syncIcon = w0.d_2.h()
                            // The sync action is rebuilt only when repo changes, so recompositions
                            // keep the same LaunchOnStartAction instance.
                            val repoChanged = composer.h(repo)
                            var onSync = composer.P()
                            if (repoChanged || onSync === emptySlot) {
                                onSync = LaunchOnStartAction(repo, 1)
                                composer.j0(onSync)
                            }
                            // The last argument differs between items: 24 for items built without
                            // a click action and 8 for items that pass one.
                            AppTheme2.settingsItem(
                                syncTitle, syncDesc, syncIcon, null, onSync as Function0<*>, composer, 0, 8
                            )
                            composer.p(false)
                        } else {
                            composer.a0(-960777366)
                            val title = t1_2.e0(R.string.set_migrate, composer)
                            val migrateDesc = t1_2.f0(R.string.set_migrate_desc, arrayOf<Any?>(displayName), composer)
                            // Builds the CloudUpload icon once and caches it
                            var cloudUploadIcon = w0.h_2.b
                            if (cloudUploadIcon == null) {
                                val builder = d2.e_2("Filled.CloudUpload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                d2.j0_2.a
                                val fill = s0_2(x1.u_2.b)
                                val path = y0_2.f(19.35f, 10.04f)
                                path.i(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
                                path.i(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f)
                                path.i(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f)
                                path.j(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
                                path.n(13.0f)
                                path.j(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                                path.j(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
                                path.h()
                                path.q(14.0f, 13.0f)
                                path.u(4.0f)
                                path.n(-4.0f)
                                path.u(-4.0f)
                                path.m(7.0f)
                                path.p(5.0f, -5.0f)
                                path.p(5.0f, 5.0f)
                                path.n(-3.0f)
                                path.h()
                                d2.e_2.a(builder, path.b, 0, fill)
                                cloudUploadIcon = builder.b()
                                w0.h_2.b = cloudUploadIcon
                            }
                            val repoChanged = composer.h(repo)
                            var onMigrate = composer.P()
                            // SettingsAction gets repo and dialogState, and it is rebuilt only
                            // when repo changes. A new dialogState on its own does not replace the
                            // cached action.
                            if (repoChanged || onMigrate === emptySlot) {
                                onMigrate = SettingsAction(repo, dialogState, 0)
                                composer.j0(onMigrate)
                            }
                            AppTheme2.settingsItem(
                                title, migrateDesc, cloudUploadIcon, null, onMigrate as Function0<*>, composer, 0, 8
                            )
                            val localTitle = t1_2.e0(R.string.set_local_only, composer)
                            val localDesc = t1_2.e0(R.string.set_local_only_desc, composer)
                            // Builds the PhoneAndroid icon once and caches it
                            var phoneIcon = w0.i_2.g
                            if (phoneIcon == null) {
                                val builder = d2.e_2("Filled.PhoneAndroid", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                d2.j0_2.a
                                val fill = s0_2(x1.u_2.b)
                                val path = w0.k.c(16.0f, 1.0f, 8.0f, 1.0f)
                                path.i(6.34f, 1.0f, 5.0f, 2.34f, 5.0f, 4.0f)
                                path.u(16.0f)
                                path.j(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                                path.n(8.0f)
                                path.j(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                                path.o(19.0f, 4.0f)
                                path.j(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                                path.h()
                                path.q(14.0f, 21.0f)
                                path.n(-4.0f)
                                path.u(-1.0f)
                                path.n(4.0f)
                                path.u(1.0f)
                                path.h()
                                path.q(17.25f, 18.0f)
                                path.o(6.75f, 18.0f)
                                path.o(6.75f, 4.0f)
                                path.n(10.5f)
                                path.u(14.0f)
                                path.h()
                                d2.e_2.a(builder, path.b, 0, fill)
                                phoneIcon = builder.b()
                                w0.i_2.g = phoneIcon
                            }
                            // The local-only item has no click action, which is why the flag value
                            // 24 is passed.
                            AppTheme2.settingsItem(localTitle, localDesc, phoneIcon, null, null, composer, 0, 24)
                            composer.p(false)
                        }
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
            6 -> {
                val items = firstCapture as List<*>
                val onSelect = secondCapture as Function1<*, *>
                val onDismiss = thirdCapture as Function0<*>
                val content = fourthCapture as k1.o_2
                val width = arg1 as m3.f_2
                val composer = arg2 as c1.u_2
                var changed = arg3 as Int

                if ((changed and 6) == 0) {
                    // Here the first-argument bits are chosen by checking width.a with composer.c
                    // rather than the width object itself, so two width objects with the same a
                    // count as unchanged.
                    changed = changed or if (composer.c(width.a)) 4 else 2
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    // changed shl 12 and 0xe000 moves the width bits up twelve places. For
                    // example, changed = 4 gives 0x4000.
                    a.b_2.d(
                        items, onSelect, null, 0.0f, width.a, onDismiss, 0, null, content, composer,
                        changed shl 12 and 0xe000, 204
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            7 -> {
                val options = firstCapture as List<*>
                val onSelect = thirdCapture as Function1<*, *>
                val selectedState = secondCapture as f1_2<Any?>
                arg1 as b0.v_2
                val composer = arg2 as c1.u_2
                val changed = arg3 as Int

                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Each element must be a Pair whose second value is a String, otherwise the
                    // cast throws. The first value is kept untyped and passed on as the option
                    // value.
                    for (element in options) {
                        val pair = element as Pair<*, *>
                        val optionValue = pair.component1()
                        val optionLabel = pair.component2() as String
                        // fourthCapture is passed through untyped to the text lambda alongside
                        // each label and value, and this branch never casts it.
                        val text = k1.t_2.c(
                            -1096007537,
                            ComposeContentLambda(26, optionLabel, optionValue, fourthCapture),
                            composer
                        )
                        // Each click lambda is keyed on onSelect and its own option value. Because
                        // the remembered slots are read in loop order, one call per option, the
                        // order of options decides which stored slot each item gets.
                        val itemChanged = composer.f(onSelect) or composer.h(optionValue)
                        var onClick = composer.P()
                        if (itemChanged || onClick === emptySlot) {
                            // a1.c0_2 receives onSelect, the option value and selectedState.
                            onClick = a1.c0_2(21, onSelect, optionValue, selectedState)
                            composer.j0(onClick)
                        }
                        z0.m_2.b(text, onClick as Function0<*>, null, false, null, null, composer, 6)
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
            8 -> {
                // label is called as a composable with the composer and a flag of 0, and its
                // result must be a String.
                val label = firstCapture as Function2<Any?, Any?, Any?>
                secondCapture as w.d_2
                val content = thirdCapture as Function3<*, *, *, *>
                val onClick = fourthCapture as Function0<*>
                val scope = arg1 as w.c_2
                val composer = arg2 as c1.u_2
                var changed = arg3 as Int

                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val text = label.invoke(composer, 0) as String
                    // A blank label, such as an empty string or only spaces, is passed to a0.b_2.c
                    // with this message before the item is emitted.
                    if (text.isBlank()) {
                        a0.b_2.c("Label must not be blank")
                    }
                    // changed shl 9 and 0x1c00 moves the scope bits up nine places. For example,
                    // changed = 4 gives 0x800.
                    w.b_2.a.invoke(q1.o_2.b, text, true, scope, content, onClick, composer, changed shl 9 and 0x1c00)
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                val viewModel = firstCapture as DetailViewModel
                // episodesState and selectedState are declared as k3_2 but cast from f1_2, so the
                // constructor must pass them as f1_2. seasonsState only has to be a k3_2.
                val episodesState: k3_2<Any?> = secondCapture as f1_2<Any?>
                val seasonsState = fourthCapture as k3_2<Any?>
                val selectedState: k3_2<Any?> = thirdCapture as f1_2<Any?>
                arg1 as d0.c_2
                val composer = arg2 as c1.u_2
                val changed = arg3 as Int

                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Nothing is drawn when the episode list is empty, apart from an a0/p pair
                    // with its own key. Both outcomes still call a0 and p once each.
                    if (!(episodesState.value as List<*>).isEmpty()) {
                        composer.a0(1237287887)
                        val modifier = q1.o_2.b
                        b0.b_2.d(composer, a2_2.h(modifier, 16f))
                        // The list size is the single format argument, so 12 episodes gives the
                        // count string formatted with 12.
                        val countText = t1_2.f0(
                            R.string.detail_episodes_count,
                            arrayOf<Any?>((episodesState.value as List<*>).size),
                            composer
                        )
                        val textStyle = (composer.j(p6_2.a) as o6_2).h
                        val textColor = AppTheme.colors().mutedText
                        z5_2.b(
                            countText,
                            b0.b_2.u(modifier, AppTheme.padding().start, 0.0f, AppTheme.padding().end, 0.0f, 10),
                            textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064
                        )
                        val spacing = 8f
                        b0.b_2.d(composer, a2_2.h(modifier, spacing))

                        // Season selector is only shown when there is more than one season
                        if ((seasonsState.value as List<*>).size > 1) {
                            composer.a0(1237678456)
                            val seasons = seasonsState.value as List<*>
                            // The selected index comes from any Number value through toInt, so a
                            // Long or Double in selectedState is accepted and truncated.
                            val selectedIndex = (selectedState.value as Number).toInt()
                            val viewModelChanged = composer.h(viewModel)
                            var onSeasonSelected = composer.P()
                            if (viewModelChanged || onSeasonSelected === emptySlot) {
                                // SetterReference is rebuilt only when viewModel changes. The same
                                // instance is then cast to KFunction and to Function1, so it must
                                // implement both.
                                onSeasonSelected = SetterReference(viewModel, 10)
                                composer.j0(onSeasonSelected)
                            }
                            AnimeScreens.seasonSelector(
                                seasons,
                                selectedIndex,
                                onSeasonSelected as KFunction<*> as Function1<*, *>,
                                b0.b_2.u(modifier, AppTheme.padding().start, 0.0f, AppTheme.padding().end, 0.0f, 10),
                                composer,
                                0,
                                0
                            )
                            b0.b_2.d(composer, a2_2.h(modifier, spacing))
                            composer.p(false)
                        } else {
                            composer.a0(1238081115)
                            composer.p(false)
                        }
                        composer.p(false)
                    } else {
                        composer.a0(1238098971)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }

    /**
     * Parameters arrive in the order first, third, fourth, second, and are forwarded in field
     * order with caseIndex first. Callers must match this order, which differs from the primary
     * constructor.
     */
    constructor(first: Any?, third: Any?, fourth: Any?, second: f1_2<Any?>, caseIndex: Int) :
        this(caseIndex, first, second, third, fourth)

    /**
     * Builds the else-branch instance with caseIndex 9. selected goes to the third slot and
     * seasons to the fourth, the reverse of their parameter order.
     */
    constructor(viewModel: DetailViewModel, episodes: f1_2<Any?>, seasons: k3_2<Any?>, selected: f1_2<Any?>) :
        this(9, viewModel, episodes, selected, seasons)

    /**
     * Builds a case 5 instance: dialog goes to the second slot, syncState to the third and profile
     * to the fourth, matching the reads in that branch.
     */
    constructor(repo: NtvFetchRepo, profile: k3_2<Any?>, syncState: k3_2<Any?>, dialog: f1_2<Any?>) :
        this(5, repo, dialog, syncState, profile)
}
