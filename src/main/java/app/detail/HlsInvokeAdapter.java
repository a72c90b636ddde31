/*
 * Casts the four incoming values to a URL, a title, a header map and a source string, then calls
 * onPlay with "hls" placed between the headers and the source and returns Unit.
 */
package app.detail;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

// Forwards a four-argument callback to a five-argument one, inserting the "hls" stream type.
public final class HlsInvokeAdapter implements Function4 {
    /**
     * variant picks the switch case, but both cases make the identical call.
     */
    public final int variant;
    public final Function5 onPlay;

    public HlsInvokeAdapter(Function5 function, int variant) {
        this.variant = variant;
        this.onPlay = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (variant) {
            case 0:
                {
                    // A value of the wrong type fails with ClassCastException here, before onPlay
                    // runs.
                    String url = (String) obj;
                    String title = (String) obj2;
                    Map headers = (Map) obj3;
                    String source = (String) obj4;
                    this.onPlay.invoke(url, title, headers, "hls", source);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String url = (String) obj;
                    String title = (String) obj2;
                    Map headers = (Map) obj3;
                    String source = (String) obj4;
                    this.onPlay.invoke(url, title, headers, "hls", source);
                    return Unit.INSTANCE;
                }
        }
    }
}
