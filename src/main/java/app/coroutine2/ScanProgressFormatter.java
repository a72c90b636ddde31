/*
 * Callback taking three Integers that formats them into a localized progress message and stores it
 * in the pendingQueryState of a LiveTvViewModel. The kind chosen at construction selects the
 * string resource: 0 uses the scan-progress text and anything else uses the checking-progress
 * text.
 */
package app.coroutine2;

import app.res.StringResources;

import com.app.mlounge.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScanProgressFormatter implements Function3 {
    public final int kind;
    public final LiveTvViewModel state;

    public ScanProgressFormatter(LiveTvViewModel liveTvViewModel, int kind) {

        this.kind = kind;
        this.state = liveTvViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int which = this.kind;
        Integer num = (Integer) obj;
        // All three arguments are unboxed before the switch, so a null in any position throws
        // NullPointerException before any state changes.
        int intValue = num.intValue();
        Integer num2 = (Integer) obj2;
        int intValue2 = num2.intValue();
        Integer num3 = (Integer) obj3;
        int intValue3 = num3.intValue();
        switch (which) {
            case 0:
                LiveTvViewModel liveTvViewModel = this.state;
                // The numbers are passed as format arguments in the order received, so the
                // resource placeholders must expect three integers in that order.
                liveTvViewModel.pendingQueryState.setValue(StringResources.getString(liveTvViewModel.context, R.string.livetv_scan_progress, Integer.valueOf(intValue), Integer.valueOf(intValue2), Integer.valueOf(intValue3)));
                return Unit.INSTANCE;
            default:
                LiveTvViewModel liveTvViewModel2 = this.state;
                liveTvViewModel2.pendingQueryState.setValue(StringResources.getString(liveTvViewModel2.context, R.string.livetv_checking_progress, Integer.valueOf(intValue), Integer.valueOf(intValue2), Integer.valueOf(intValue3)));
                return Unit.INSTANCE;
        }
    }
}
