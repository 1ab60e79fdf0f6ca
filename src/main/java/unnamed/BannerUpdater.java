package unnamed;

/** Reloads the game screen's ads every half minute until the program closes. */
final class BannerUpdater implements Runnable {
    private final GameScreen screen;

    BannerUpdater(GameScreen screen) {this.screen=screen;}

    public final void run() {
        while (!UiManager.getInstance().closing) {
            try {
                Thread.sleep(30000);
            } catch (InterruptedException e) { }
            if (!UiManager.getInstance().closing) GameScreen.reloadAds(screen);
        }
    }
}
