/*
 * Holds many unrelated small roles in one class. The int kind picks the role, and two untyped
 * slots, first and second, hold that role's state; each method casts them back when it uses them.
 * The constructors set kind and fill the slots, so a method only works on an instance built for
 * its role; on any other instance the casts throw ClassCastException. The roles include passing
 * HTTP results to a callback through an executor, a stack-based JSON writer, binary encoding into
 * a reused buffer, relative-date parsing, stack-trace trimming, one-at-a-time task chaining and
 * edit-text enable state. toString also switches on kind.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.WindowInsetsAnimation;
import android.widget.EditText;

import api.StatusError;

import availability.ServiceAvailability;

import callbacks.CallbackTask;

import checks.Guards;

import com.app.mlounge.R;
import com.google.android.gms.common.api.Status;
import com.google.common.util.concurrent.ListenableFuture;

import common.IoUtils;

import concurrent.BufferedEmitter;
import concurrent.CallableTask;
import concurrent.ChannelRepository;
import concurrent.HasSourceContinuation;
import concurrent.ItemClickHandler;
import concurrent.LibraryLoadTask;
import concurrent.RefreshServersContinuation;
import concurrent.ResolveNtvContinuation;
import concurrent.SessionScope;
import concurrent.Store;
import concurrent.VidSrcShProvider;

import core.FilteringParser;
import core.TreeNode;

import dates.DateResult;
import dates.UnitFilter;

import emoji.InitCallback;
import emoji.TextState;
import emoji.WrappedKeyListener;

import emojicore.StateRunnable;
import emojicore.TextBoundary;

import errors.WriteException;

import executors.HandlerExecutor;

import fonts.TypefaceResult;

import functions.EntryFunctions;
import functions.FilterFlow;

import graphics.Edges;

import helpers.SharedHelper;

import http.ApiResponse;
import http.Failures;
import http.Producer;
import http.ProviderFactoryArgs;
import http.RemoteCall;
import http.ResponseAdapter;
import http.TvDetailSource;

import insets.InsetsCompat;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Stack;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Pattern;

import json.JsonObject2;

import jsontree.ProviderSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.MeasureRule;

import listeners.CompletionListener;

import loading.ResponseParser;

import logging.ErrorLogger;

import messaging.CompatMessenger;
import messaging.InlineExecutor;
import messaging.MessageClient;
import messaging.NodeReleasable;
import messaging.ReplyUnwrapper;

import metadata.MessageEntry;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import patterns.TimePatterns;

import playlist.PlaylistParserFactory;
import playlist.SegmentPlaylist;
import playlist.VariantPlaylist;

import app.coroutine.FlagState;
import runtime.States;

import saving.ComposeNodeSlot;
import saving.ComposeNodeState;

import settings.ChannelState;

import shared.SharedProvider;

import stacktrace.TrimmingStrategy;

import styleable.Attrs;

import tasks.AsyncResult;
import tasks.ChangeKind;
import tasks.CombineLambda;
import tasks.DownloadDao;
import tasks.ResultStep;
import tasks.TaskHandle;

import text.HashCombiner;

import app.util.AppUtils;

import validation.ObjectUtils;

import workers.ThreadPolicy;

import wrappers.HelperHolder;

/**
 * Implements every role's interface at once; which methods mean anything depends on kind and on
 * what the constructor stored.
 */
public final class TaggedHolder implements CombineLambda, TrimmingStrategy, ResultStep, PlaylistParserFactory, ComposeNodeSlot, DownloadDao, LibraryLoadTask, ResponseAdapter, ProviderFactoryArgs, Callback {

    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * Primary state; its runtime type depends on kind, for example a Stack for the JSON writer, a
     * ByteArrayOutputStream for encode, or an ArrayList of name=value strings for kind 21.
     */
    public Object first;
    /**
     * Companion state for the same role, for example the DataOutputStream over first's buffer, an
     * executor, or a partner holder.
     */
    public Object second;

    /**
     * Kinds 17, 20 and 23 get their own slot values here; every other kind gets the byte buffer
     * and stream that encode needs.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                // synchronizedMap guards single operations only, so notifyCompletion copies each
                // map while holding that map's own lock before it iterates.
                first = Collections.synchronizedMap(new WeakHashMap<>());
                second = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 20:
                first = new AtomicReference<>(BufferedEmitter.EMPTY);
                second = new NodeReleasable(4, false);
                return;
            case 23: {
                ServiceAvailability instance = ServiceAvailability.INSTANCE;
                first = new SparseIntArray();
                second = instance;
                return;
            }
            default: {
                // 512 is only the starting capacity, and the buffer grows as needed; the
                // DataOutputStream writes straight into bout, so encode can reset bout and read
                // back what was written.
                ByteArrayOutputStream bout = new ByteArrayOutputStream(512);
                first = bout;
                second = new DataOutputStream(bout);
                return;
            }
        }
    }

    /**
     * The arguments are passed in reverse order to match putKeyedValue(value, key), so the boolean
     * is stored under str in the object on top of the stack.
     */
    public void putBoolean(String str, boolean z) {
        putKeyedValue(z, str);
    }

    /**
     * Both maps are copied under their locks and then walked with no lock held, so concurrent adds
     * or removes cannot disturb the loop.
     */
    public void notifyCompletion(boolean z, Status status) {
        HashMap pendingResults;
        synchronized ((Map) first) {
            pendingResults = new HashMap<>((Map) first);
        }
        HashMap taskSources;
        synchronized ((Map) second) {
            taskSources = new HashMap<>((Map) second);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            // With z false, only entries whose flag is true are acted on; with z true, every entry
            // is.
            if (!z && !(Boolean) entry.getValue()) {
                continue;
            }
            entry.getKey().getClass();
            org.mozilla.javascript.typedarrays.h_2.h();
        }
        // Each selected task in the second map is failed with a StatusError that carries status.
        for (Map.Entry entry : (Set<Map.Entry>) taskSources.entrySet()) {
            if (!z && !(Boolean) entry.getValue()) {
                continue;
            }
            ((ChangeKind) entry.getKey()).fail(new StatusError(status));
        }
    }

    /**
     * save applies the Function2 in first, and restore applies the Function1 in second, so one
     * instance of this kind pairs the two directions.
     */
    @Override
    public Object save(ComposeNodeState composeNodeState, Object object) {
        return ((Function2) first).invoke(composeNodeState, object);
    }

    /**
     * The result is sent to the executor of the TvDetailSource in second, so the callback in first
     * runs there and not on the caller's thread.
     */
    @Override
    public void onResult(RemoteCall call, ApiResponse apiResponse) {
        Executor executor = ((TvDetailSource) second).callbackExecutor;
        ProviderFactoryArgs callback = (ProviderFactoryArgs) first;
        executor.execute(new CallbackTask(6, this, callback, apiResponse));
    }

    @Override
    public Object restore(Object object) {
        return ((Function1) second).invoke(object);
    }

    /**
     * compareAndSet from NOT_RUN to STARTED lets the task in second run at most once; any later or
     * losing call gets Store.SHARED back, or a new Store if that is null.
     */
    @Override
    public ListenableFuture call() throws ExecutionException {
        AtomicReference runner = (ChannelRepository) first;
        int marker = ChannelRepository.MARKER;
        if (!runner.compareAndSet(HasSourceContinuation.NOT_RUN, HasSourceContinuation.STARTED)) {
            Store store = Store.SHARED;
            if (store != null) {
                return store;
            }
            return new Store();
        }
        return ((LibraryLoadTask) second).call();
    }

    @Override
    public Type responseType() {
        return (Type) first;
    }

    /**
     * Works like onResult, but CallbackTask 7 carries the throwable to the callback's error path.
     */
    @Override
    public void onError(RemoteCall call, Throwable th) {
        Executor executor = ((TvDetailSource) second).callbackExecutor;
        ProviderFactoryArgs callback = (ProviderFactoryArgs) first;
        executor.execute(new CallbackTask(7, this, callback, th));
    }

    /**
     * Traces of 1024 frames or fewer come back unchanged. Longer ones go through the strategy at
     * index 0 of first (the loop visits only that index), and anything still over 1024 is trimmed
     * by the SharedProvider in second.
     */
    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        TrimmingStrategy[] strategies = (TrimmingStrategy[]) first;
        StackTraceElement[] trimmed = elements;
        for (int i = 0; i < 1; i++) {
            TrimmingStrategy strategy = strategies[i];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = strategy.trim(elements);
        }
        if (trimmed.length > 1024) {
            return ((SharedProvider) second).trim(trimmed);
        }
        return trimmed;
    }

    /**
     * A failed task is returned as is. A successful one whose result bundle has the
     * google.messenger key causes the request in second to be sent, with the reply unwrapped on
     * the inline executor. A null bundle, or one without the key, passes the task through.
     */
    @Override
    public Object then(AsyncResult task) {
        MessageClient client = (MessageClient) first;
        Bundle request = (Bundle) second;
        // getClass() on client throws NullPointerException here if client is null.
        client.getClass();
        if (!task.succeeded()) {
            return task;
        }
        BaseBundle bundle = (Bundle) task.result();
        return bundle != null && bundle.containsKey("google.messenger")
                ? client.send(request).chain(InlineExecutor.INSTANCE, ReplyUnwrapper.INSTANCE)
                : task;
    }

    /**
     * With no executor in second, the producer is returned unwrapped; otherwise onResult and
     * onError later read this executor from the TvDetailSource.
     */
    @Override
    public Object adapt(Producer producer) {
        Executor executor = (Executor) second;
        if (executor == null) {
            return producer;
        }
        return new TvDetailSource(executor, producer);
    }

    @Override
    public ResponseParser createParser(VariantPlaylist variantPlaylist, SegmentPlaylist segmentPlaylist) {
        // Wraps the parser from the factory in first in a FilteringParser, with the constant 2 and
        // the List in second.
        return new FilteringParser(2, ((PlaylistParserFactory) first).createParser(variantPlaylist, segmentPlaylist), (List) second);
    }

    /**
     * Blocks until the worker executor in first returns the settings JSON. If it is non-null, the
     * JSON is parsed, stamped with its expiry, written to the cache file and logged, and the
     * instance identifier is saved; then the parsed response is published. A null JSON skips all
     * of this.
     */
    @Override
    public TaskHandle onSuccess(Object object) throws InterruptedException, ExecutionException {
        try {
            ChannelState channelState = (ChannelState) second;
            JsonObject2 jsonObject = (JsonObject2) ((ThreadPolicy) first).workers.executor
                    .submit(new AdultResolveTask(this, 0)).get();
            FileWriter writer = null;
            if (jsonObject != null) {
                LoginResponse loginResponse = ((SharedHelper) channelState.parser).parse(jsonObject);
                SharedHelper fileHelper = (SharedHelper) channelState.cache;
                long expiresAt = loginResponse.expiresAt;
                fileHelper.getClass();
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                }
                // A failed cache write is logged and swallowed so loading goes on; finally closes
                // the writer whether or not the write succeeded.
                try {
                    // The expiry is added to the JSON before it is written, so the cached copy
                    // keeps expires_at.
                    jsonObject.put(expiresAt, "expires_at");
                    writer = new FileWriter((File) fileHelper.held);
                    writer.write(jsonObject.toString());
                    writer.flush();
                } catch (Exception e) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                } finally {
                    IoUtils.closeQuietly(writer, "Failed to close settings writer.");
                }
                ChannelState.logSettings(jsonObject, "Loaded settings: ");
                String instanceIdentifier = ((AppData) channelState.appData).existingInstanceIdentifier;
                SharedPreferences.Editor editor = ((Context) channelState.context)
                        .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                editor.putString("existing_instance_identifier", instanceIdentifier);
                // apply() saves asynchronously. The response is then put in current before pending
                // is completed, so code woken by that completion already finds it in current.
                editor.apply();
                ((AtomicReference) channelState.current).set(loginResponse);
                ((ChangeKind) ((AtomicReference) channelState.pending).get()).complete(loginResponse);
            }
            return android.support.v4.media.session.b_2.C(null);
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, propagates unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public ResponseParser createParser() {
        // The no-argument form of createParser, wrapped the same way with 2 and the List in
        // second.
        return new FilteringParser(2, ((PlaylistParserFactory) first).createParser(), (List) second);
    }

    /**
     * Appends name=value to the list in first; String.valueOf turns a null o into "null". For
     * example ("id", 42) becomes "id=42", and kind 21's toString joins these entries.
     */
    public void addQueryParam(Object o, String str) {
        int nameLength = str.length();
        String value = String.valueOf(o);
        int valueLength = value.length();
        String entry = ErrorLogger.appendAll(new StringBuilder(nameLength + 1 + valueLength), str, "=", value);
        ((ArrayList) first).add(entry);
    }

    /**
     * Each call reuses the shared buffer, so one instance must not encode on two threads at once.
     */
    public byte[] encode(MessageEntry message) {
        DataOutputStream output = (DataOutputStream) second;
        ByteArrayOutputStream buffer = (ByteArrayOutputStream) first;
        // reset() drops the last message's bytes so the returned array holds only this message.
        buffer.reset();
        try {
            // Layout: the scheme, a 0 byte, the value, a 0 byte, duration and id as 8-byte
            // big-endian longs, then the raw data; writeBytes keeps only the low byte of each
            // char.
            output.writeBytes(message.scheme);
            output.writeByte(0);
            output.writeBytes(message.value);
            output.writeByte(0);
            output.writeLong(message.duration);
            output.writeLong(message.id);
            output.write(message.data);
            output.flush();
            return buffer.toByteArray();
        } catch (IOException e) {
            com.imsdk.m_2.c(e);
            // Returns null when writing throws IOException.
            return null;
        }
    }

    /**
     * The bottom element of the stack is the root container, so popping is refused while it is the
     * only one left.
     */
    public void endContainer() {
        Stack stack = (Stack) first;
        if (stack.size() == 1) {
            throw new WriteException("Cannot end the root object or array", 4);
        }
        stack.pop();
    }

    /**
     * NumberKeyListener and WrappedKeyListener instances come back unchanged, null stays null, and
     * any other listener is wrapped once.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            ((HelperHolder) ((SharedHelper) second).held).getClass();
            if (keyListener instanceof WrappedKeyListener) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            return new WrappedKeyListener(keyListener);
        }
        return keyListener;
    }

    /**
     * Removes the task in first from the second map of the holder in second, so notifyCompletion
     * no longer reaches a finished task.
     */
    @Override
    public void onComplete(AsyncResult task) {
        ((Map) ((TaggedHolder) second).second).remove((ChangeKind) first);
    }

    /**
     * Passes the IOException to the callback as an error for the producer in second. Whatever
     * throwIfFatal does not rethrow is printed, so it never reaches the HTTP client.
     */
    @Override
    public void onFailure(Call call, IOException iOException) {
        try {
            ((ProviderFactoryArgs) first).onError((Producer) second, iOException);
        } catch (Throwable th) {
            Failures.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    /**
     * A parse failure goes to onError and onResult is skipped. Exceptions thrown by the callback
     * itself are filtered through throwIfFatal and printed, not propagated.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ProviderFactoryArgs callback = (ProviderFactoryArgs) first;
        Producer producer = (Producer) second;
        ApiResponse apiResponse;
        try {
            apiResponse = producer.parse(response);
        } catch (Throwable th) {
            Failures.throwIfFatal(th);
            try {
                callback.onError(producer, th);
            } catch (Throwable th2) {
                Failures.throwIfFatal(th2);
                th2.printStackTrace();
            }
            return;
        }
        try {
            callback.onResult(producer, apiResponse);
        } catch (Throwable th) {
            Failures.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    /**
     * Reads the state that the kind-29 constructor built with States.of.
     */
    public MeasureRule getLazyValue() {
        return (MeasureRule) ((FlagState) second).getValue();
    }

    /**
     * YEARS subtracts one extra day. Date-based units are then cut to midnight: at 15:30, DAYS
     * with 2 gives midnight two days back. Time units keep the clock: 15:30 minus 3 HOURS is
     * 12:30, flagged not date-based.
     */
    public DateResult dateBefore(int amount, ChronoUnit chronoUnit) {
        ChronoUnit years = ChronoUnit.YEARS;
        LocalDateTime base = (LocalDateTime) second;
        LocalDateTime time;
        if (chronoUnit == years) {
            time = base.minusYears(amount).minusDays(1L);
        } else {
            time = base.minus(amount, chronoUnit);
        }
        boolean dateBased = chronoUnit.isDateBased();
        LocalDateTime result = dateBased ? time.truncatedTo(ChronoUnit.DAYS) : time;
        return new DateResult(result, dateBased);
    }

    /**
     * getIdentifier returns 0 when no string of that name is in the package, and that becomes a
     * null result.
     */
    public String getStringResource(String str) {
        String packageName = (String) second;
        Resources resources = (Resources) first;
        int identifier = resources.getIdentifier(str, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    public void readAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray styledAttributes = ((EditText) first).getContext()
                .obtainStyledAttributes(attrs, Attrs.EDIT_TEXT_ATTRS, defStyleAttr, 0);
        boolean enabled;
        try {
            // Index 14 holds the enabled flag; it defaults to true.
            enabled = styledAttributes.hasValue(14) ? styledAttributes.getBoolean(14, true) : true;
        } finally {
            // recycle() in finally returns the TypedArray even if reading it throws.
            styledAttributes.recycle();
        }
        setEnabledState(enabled);
    }

    /**
     * The new object is stored under str in the current top object and then pushed, so later keyed
     * writes go into it until endContainer pops it.
     */
    public void beginObject(String str) {
        ProviderSource jsonObject = new ProviderSource();
        putKeyedValue(jsonObject, str);
        ((Stack) first).push(jsonObject);
    }

    /**
     * Kind 21 gives, for example, "Foo{id=42, page=2}", using the simple class name of second and
     * the entries in first in insertion order.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 15:
                return "Bounds{lower=" + (Edges) first + " upper=" + (Edges) second + "}";
            case 19:
                return ((LibraryLoadTask) second).toString();
            case 21: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(second.getClass().getSimpleName());
                builder.append('{');
                ArrayList list = (ArrayList) first;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) list.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * A result of 0 posts the typeface to the callback; any other value posts that result code
     * instead. Both run on the HandlerExecutor in second.
     */
    public void onTypefaceResult(TypefaceResult typefaceResult) {
        HandlerExecutor executor = (HandlerExecutor) second;
        SharedHelper callback = (SharedHelper) first;
        int result = typefaceResult.result;
        if (result == 0) {
            Typeface typeface = typefaceResult.typeface;
            executor.execute(new ResolveNtvContinuation(24, callback, typeface));
            return;
        }
        executor.execute(new StateRunnable(callback, result, 1));
    }

    /**
     * Fixed phrases are tried first, each mapped to its own count, and the first match in map
     * order wins. Otherwise the digits in str give the amount: "5 min ago" gives 5, "2h 30m" gives
     * 230, and with no digits it stays 1.
     */
    public DateResult parseRelativeDate(String str) {
        TimePatterns patterns = (TimePatterns) first;
        for (Map.Entry entry : (Set<Map.Entry>) patterns.phrases.entrySet()) {
            ChronoUnit chronoUnit = (ChronoUnit) entry.getKey();
            for (Map.Entry phrase : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                String key = (String) phrase.getKey();
                int count = (Integer) phrase.getValue();
                if (matchesPattern(str, key)) {
                    return dateBefore(count, chronoUnit);
                }
            }
        }
        int amount = 1;
        try {
            // With no digits, parseInt("") throws NumberFormatException, which is swallowed so the
            // default of 1 remains.
            amount = Integer.parseInt(str.replaceAll("\\D+", ""));
        } catch (NumberFormatException e) {
        }
        // EnumMap keeps ChronoUnit order, so smaller units are tested first; if no unit matches,
        // FilterFlow supplies the exception that is thrown.
        EnumMap<ChronoUnit, Object> units = new EnumMap<>(ChronoUnit.class);
        units.put(ChronoUnit.SECONDS, patterns.seconds);
        units.put(ChronoUnit.MINUTES, patterns.minutes);
        units.put(ChronoUnit.HOURS, patterns.hours);
        units.put(ChronoUnit.DAYS, patterns.days);
        units.put(ChronoUnit.WEEKS, patterns.weeks);
        units.put(ChronoUnit.MONTHS, patterns.months);
        units.put(ChronoUnit.YEARS, patterns.years);
        return dateBefore(amount,
                (ChronoUnit) units.entrySet().stream().filter(new UnitFilter(this, str, 0)).map(new EntryFunctions(23))
                .findFirst().orElseThrow(new FilterFlow(str, 3)));
    }

    /**
     * Does nothing if the state already matches. On a change, the pending init callback is removed
     * from the shared TextBoundary under its write lock; when enabling, the view is refreshed from
     * the current load state.
     */
    public void setEnabledState(boolean z) {
        TextState state = (TextState) ((HelperHolder) ((SharedHelper) second).held).delegate;
        if (state.enabled != z) {
            if (state.initCallback != null) {
                TextBoundary instance = TextBoundary.get();
                InitCallback initCallback = state.initCallback;
                instance.getClass();
                Guards.requireNonNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = instance.lock;
                lock.writeLock().lock();
                try {
                    instance.callbacks.remove(initCallback);
                } finally {
                    lock.writeLock().unlock();
                }
            }
            state.enabled = z;
            if (z) {
                TextState.refresh(state.view, TextBoundary.get().loadState());
            }
        }
    }

    /**
     * Swaps a new VidSrcShProvider into first and gets back the future stored by the previous
     * call, so each submission is tied to the one before it. The kind-19 holder it builds runs
     * loadTask at most once through call().
     */
    public ListenableFuture submitWithExecutor(LibraryLoadTask loadTask, Executor executor) {
        // getClass() makes a null executor fail here, before any state changes.
        executor.getClass();
        ChannelRepository channelRepository = new ChannelRepository(HasSourceContinuation.NOT_RUN);
        channelRepository.executor = executor;
        channelRepository.owner = this;
        TaggedHolder create = new TaggedHolder(channelRepository, loadTask, false, 19);
        VidSrcShProvider forRunningTaskRef = new VidSrcShProvider();
        ListenableFuture oldFuture = (ListenableFuture) ((AtomicReference) first).getAndSet(forRunningTaskRef);
        SessionScope taskFuture = new SessionScope();
        taskFuture.task = new CallableTask(taskFuture, create);
        oldFuture.a(taskFuture, channelRepository);
        ListenableFuture result = RefreshServersContinuation.wrap(taskFuture);
        CompletionListener listener = new CompletionListener(taskFuture, forRunningTaskRef, oldFuture, result, channelRepository, 1);
        ItemClickHandler direct = ItemClickHandler.INSTANCE;
        result.a(listener, direct);
        taskFuture.a(listener, direct);
        return result;
    }

    /**
     * An exact match always wins. An empty separator falls back to a case-insensitive substring
     * test. Otherwise the phrase must sit at the start or end of str or next to a boundary.
     */
    public boolean matchesPattern(String str, String str2) {
        String separator = ((TimePatterns) first).separator;
        if (str.equals(str2)) {
            return true;
        }
        if (separator.isEmpty()) {
            return str.toLowerCase().contains(str2.toLowerCase());
        }
        // Pattern.quote keeps regex characters in the phrase literal.
        String quoted = Pattern.quote(str2.toLowerCase());
        String boundary;
        if (separator.equals(" ")) {
            // The space boundary also accepts Unicode spaces and digits, so "5min ago" matches
            // "min" because the digit 5 comes right before it.
            boundary = "[ \\t\\xA0\\u1680\\u180e\\u2000-\\u200a\\u202f\\u205f\\u3000\\d]";
        } else {
            boundary = Pattern.quote(separator);
        }
        String regex = ErrorLogger.finish(HashCombiner.builderOf("(^|", boundary, ")", quoted, "($|"), boundary, ")");
        return Pattern.compile(regex).matcher(str.toLowerCase()).find();
    }

    /**
     * Fails when the top of the stack is an array; an empty stack makes peek() throw
     * EmptyStackException.
     */
    public void putKeyedValue(Object object, String str) {
        AbstractMap map;
        try {
            map = (ProviderSource) ((Stack) first).peek();
        } catch (ClassCastException e) {
            throw new WriteException("Attempted to write a keyed value to a JsonArray", 4);
        }
        map.put(str, object);
    }

    /**
     * Leaves both slots null.
     */
    public TaggedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Takes first, then second, then kind last; the three-argument constructor below takes kind
     * first and second before first.
     */
    public TaggedHolder(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the Resources and the package that owns a known string, so getStringResource looks
     * names up in that package.
     */
    public TaggedHolder(Context context) {
        this.kind = 22;
        ObjectUtils.checkNotNull(context);
        Resources resources = context.getResources();
        this.first = resources;
        this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Sets exactly one slot: first gets a Messenger for the platform descriptor, second a
     * CompatMessenger for the compat one, and any other descriptor is logged and refused.
     */
    public TaggedHolder(IBinder binder) throws RemoteException {
        this.kind = 8;
        String descriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            this.first = new Messenger(binder);
            this.second = null;
        } else {
            if (!Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(descriptor)));
                throw new RemoteException();
            }
            this.second = new CompatMessenger(binder);
            this.first = null;
        }
    }

    /**
     * Starts an empty entry list for addQueryParam; second supplies the class name shown in
     * toString.
     */
    public TaggedHolder(Object second) {
        this.kind = 21;
        this.second = second;
        this.first = new ArrayList<>();
    }

    public TaggedHolder(String name, AppUtils utils, SharedProvider provider) {
        this.kind = 11;
        this.second = name;
        this.first = utils;
    }

    /**
     * Keeps the strategies in first and a SharedProvider in second as the last trimming step.
     */
    public TaggedHolder(TrimmingStrategy[] filters) {
        this.kind = 2;
        this.first = filters;
        this.second = new SharedProvider(11);
    }

    /**
     * Wraps the measure rule in a state object that getLazyValue reads.
     */
    public TaggedHolder(TreeNode treeNode, MeasureRule measureRule) {
        this.kind = 29;
        this.first = treeNode;
        this.second = States.of(measureRule);
    }

    public TaggedHolder(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Pairs the EditText with the helper that wrapKeyListener and setEnabledState read.
     */
    public TaggedHolder(EditText editText) {
        this.kind = 12;
        this.first = editText;
        this.second = new SharedHelper(editText);
    }

    /**
     * Stores the lower and upper bounds that kind 15's toString prints.
     */
    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 15;
        this.first = InsetsCompat.lowerBound(bounds);
        this.second = InsetsCompat.upperBound(bounds);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
