/*
 * Stand-in for the ad service's library. Its one ad is the picture file named by the system
 * property ads.image, with the link in ads.url; with no picture, or ads disabled, a request fails.
 */
package unnamed;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public final class AdManager {
    private final AdListener listener;
    private boolean adsEnabled = true;

    public AdManager(MIDlet midlet, String publisherId, int width, int height, String slotName, AdListener listener) {
        this.listener = listener;
    }

    public void setAdsEnabled(boolean enabled) {adsEnabled = enabled;}

    public void requestAds() {
        String file = System.getProperty("ads.image");
        try {
            if (!adsEnabled || file == null) throw new Exception("no ads");
            byte[] data = Files.readAllBytes(Paths.get(file));
            Vector ads = new Vector();
            ads.addElement(Image.createImage(data, 0, data.length));
            ads.addElement(System.getProperty("ads.url"));
            listener.onAdsReceived(ads);
        } catch (Exception e) {
            listener.onAdsFailed();
        }
    }
}
