package unnamed;

/** What the program says of itself, and its place with the ad service. */
final class AppInfo {
    static final String appName = "Camera Puzzle";
    static final String appVersion = "1.0";
    static final String developerName = "Sample Publisher";
    static final String adPublisherId = "sample-publisher";
    static final String adSlotName = "game-screen";
}
