/*
 * Tells whether a work item depends on the network and exposes live network state as a flow. The
 * flow is built by callbackFlow around a DownloadDao producer that is given the constraints and
 * this controller, so each collection of the flow runs that producer anew.
 */
package constraints;

import android.net.ConnectivityManager;

import app.sqlite.query.ConstraintWork;

import com.imsdk.internal.common.util.Logger;

import controllers.ConstraintController;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import work.Constraints;
import work.NetworkType;

public final class NetworkConstraintController implements ConstraintController {
    public final ConnectivityManager connectivityManager;

    public NetworkConstraintController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    // True when the work has a network requirement at all.
    @Override
    public final boolean isSatisfied(ConstraintWork constraintWork) {
        return constraintWork.constraints.networkRequest() != null || constraintWork.constraints.networkType != NetworkType.NOT_REQUIRED;
    }

    @Override
    public final boolean isCurrentlyConstrained2(ConstraintWork constraintWork) {
        // Work with no network requirement is reported as unconstrained; otherwise an error is
        // logged and false is still returned, so this method never reports a constraint.
        if (!isSatisfied(constraintWork)) {
            return false;
        }
        Logger.error("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        return false;
    }

    @Override
    public final Flow observeNetworkState(Constraints constraints) {
        return FlowKt.callbackFlow(new DownloadDao(constraints, this, null));
    }
}
