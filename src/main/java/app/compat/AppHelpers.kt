/*
 * The app's database helpers. runQuery, runInTransactionSuspending and performSuspending run a
 * query block on a connection of the database (Room's performSuspending; readOnly, then whether to
 * wrap it in a transaction), runInTransaction does the same on the calling thread. The block gets
 * the connection as the object that passes under each of its names (app.db.sqlite.SqlDatabase).
 * isCorruptDatabaseError and deleteCorruptDatabase serve CrashWipeHandler. drawBackdrop draws a
 * screen's backdrop image across the whole screen; deliver is foundation's bringIntoView of a
 * requester node. As a class, AppHelpers is also Coil's
 * ImageSource.Metadata under this name: app.fetch's asset, buffer, path and resource image sources
 * extend it.
 */
package app.compat

import android.content.Context
import android.database.sqlite.SQLiteDatabaseCorruptException
import androidx.compose.foundation.Image
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import theme.LocalCardMetrics
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking as roomPerformBlocking
import androidx.room.util.performSuspending as roomPerformSuspending
import app.db.sqlite.SqlDatabase
import com.app.mlounge.data.local.AppDatabase

@Suppress("UNCHECKED_CAST")
abstract class AppHelpers(@Suppress("UNUSED_PARAMETER") marker: Int) {
    companion object {
        @JvmStatic
        suspend fun <R> runQuery(database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): R =
            roomPerformSuspending(database, readOnly, inTransaction) { (block as (Any?) -> Any?)(SqlDatabase.of(it)) as R }

        @JvmStatic
        suspend fun <R> runInTransactionSuspending(database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): R =
            runQuery(database, readOnly, inTransaction, block)

        @JvmStatic
        suspend fun <R> performSuspending(database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): R =
            runQuery(database, readOnly, inTransaction, block)

        @JvmStatic
        fun <R> runInTransaction(database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): R =
            roomPerformBlocking(database, readOnly, inTransaction) { (block as (Any?) -> Any?)(SqlDatabase.of(it)) as R }

        /** True when the throwable, or one of its causes, reports a corrupt database file. */
        @JvmStatic
        fun isCorruptDatabaseError(error: Throwable?): Boolean =
            generateSequence(error) { it.cause }.take(10).any {
                it is SQLiteDatabaseCorruptException ||
                    it.message?.let { m -> m.contains("SQLITE_CORRUPT") || m.contains("file is not a database") || m.contains("database disk image is malformed") } == true
            }

        /**
         * Foundation's bringIntoView of a requester node: asks the node's scrollable parents to show
         * the bounds that the provider gives (a requests.DeviceRequest, or the whole node for null).
         */
        @JvmStatic
        suspend fun deliver(node: extractor.ListenerNode, bounds: () -> Any?) = node.bringIntoView(bounds)

        /** Deletes the app database's file with its journal, so the next start creates it afresh. */
        @JvmStatic
        fun deleteCorruptDatabase(context: Context): Boolean = context.deleteDatabase(AppDatabase.NAME)

        /**
         * A paged row of items below topPadding: each item, keyed by key, in a cell itemWidth wide
         * (the theme's card width when 0); onLoadMore runs when the last item comes into view.
         * state, when given, is the row's scroll state.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ItemRow(
            items: List<*>, key: Function1<*, *>?, modifier: Modifier?, itemWidth: Float, topPadding: Float, onLoadMore: Function0<*>,
            firstVisible: Int, state: LazyListState?, content: Function3<*, *, *, *>, composer: androidx.compose.runtime.Composer,
            changed: Int, defaults: Int,
        ) = app.coroutine.ComposerKt.call(composer) {
            val listState = state ?: rememberLazyListState(firstVisible)
            val width = if (itemWidth > 0f) itemWidth.dp else LocalCardMetrics.current.cardWidth
            val keyOf = key as Function1<Any?, Any>?
            LaunchedEffect(listState, items.size) {
                snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
                    .collect { last -> if (items.isNotEmpty() && last >= items.size - 1) onLoadMore() }
            }
            LazyRow(
                (modifier?.let { q1.r_2.real(it) } ?: Modifier).fillMaxWidth().padding(top = topPadding.dp),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(items.size, key = keyOf?.let { k -> { index: Int -> k(items[index]) } }) { index ->
                    Box(Modifier.width(width)) { (content as Function3<Any?, Any?, Any?, Any?>)(items[index], currentComposer, 0) }
                }
            }
        }

        /** A section's caption (app.ui3.UiComponentsKt draws it). */
        @JvmStatic
        fun SectionCaption(title: String, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
            app.ui3.UiComponentsKt.SectionCaption(title, modifier, composer, changed)

        @Composable
        fun drawBackdrop(resId: Int) {
            Image(painterResource(resId), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }

        /**
         * A title's info card (the music section's and an album's header): the backdrop drawable
         * where one is given, else the image at the first argument's address, under the title, the
         * description and the line of details; the first argument is a line of text where it is no
         * address. A click runs onClick.
         */
        @JvmStatic
        fun InfoCard(
            image: String?, title: String?, description: String?, details: String?, onClick: Function0<*>, modifier: Any?,
            extra: Any?, selected: Boolean, backdrop: Int?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) {
            val address = image?.takeIf { it.startsWith("http") }
            app.coroutine.ComposerKt.call(composer) {
                androidx.compose.material3.Card({ onClick.invoke() }, Modifier.fillMaxWidth().padding(12.dp)) {
                    Box(Modifier.fillMaxWidth().height(180.dp)) {
                        if (backdrop != null) drawBackdrop(backdrop)
                        else if (address != null) coil3.compose.AsyncImage(address, title, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
                        Column(Modifier.align(Alignment.BottomStart).padding(12.dp)) {
                            for ((text, size) in listOf(title to 22, image.takeIf { address == null } to 14, description to 14, details to 12)) {
                                if (!text.isNullOrBlank()) Text(text, color = Color.White, fontSize = size.sp, maxLines = 3)
                            }
                        }
                    }
                }
            }
        }
    }
}
