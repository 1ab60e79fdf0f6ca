package unnamed;

/** Asks the game screen's ad manager for ads once. */
final class AdLoader implements Runnable {
    private final GameScreen screen;

    AdLoader(GameScreen screen) {this.screen=screen;}

    public final void run() {GameScreen.getAdManager(screen).requestAds();}
}
