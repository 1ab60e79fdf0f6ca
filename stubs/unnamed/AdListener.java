/* Stand-in for the ad service's library: what it calls back with a request's outcome. */
package unnamed;

import java.util.Vector;

public interface AdListener {
    /** The ads, each as an Image followed by its link. */
    void onAdsReceived(Vector ads);
    void onAdsFailed();
}
