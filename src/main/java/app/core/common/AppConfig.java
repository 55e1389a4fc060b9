/*
 * A plain mutable holder of string ids and option texts: the app fills it through the setters, and
 * setup code reads it back through the getters. Each field starts as an empty string, so a value
 * that was never set reads as "" rather than null. A setter passed null does store null, though.
 * The setters make no checks, and nothing here is synchronized, so values set on one thread and
 * read on another depend on the caller's own ordering.
 */
package app.core.common;

/** Ids and options the concrete app hands to the SDKs and ad calls (CommonApp.getAppConfig()). */
public class AppConfig {
    private String conversionAppId = "";
    private String buglyAppId = "";
    private String appId = "";
    private String appKey = "";
    private String sdkOptions = "";
    private String trackingAppKey = "";
    private String adConfig = "";
    private String placementId = "";
    private String channelName = "";
    private String eventId = "";
    private String adUnitId = "";
    private String platformId = "";
    private String eventConfig = "";
    private String bannerId = "";

    /**
     * Each getter returns the field exactly as stored, with no trimming or fallback value.
     */
    public String getConversionAppId() { return conversionAppId; }
    public void setConversionAppId(String conversionAppId) { this.conversionAppId = conversionAppId; }
    public String getBuglyAppId() { return buglyAppId; }
    public void setBuglyAppId(String buglyAppId) { this.buglyAppId = buglyAppId; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getAppKey() { return appKey; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    public String getSdkOptions() { return sdkOptions; }
    public void setSdkOptions(String sdkOptions) { this.sdkOptions = sdkOptions; }
    public String getTrackingAppKey() { return trackingAppKey; }
    public void setTrackingAppKey(String trackingAppKey) { this.trackingAppKey = trackingAppKey; }
    /**
     * Unlike the other getters, this one has no get prefix, so callers write adConfig(). Tools
     * that look for getX methods will not see it as a property.
     */
    public String adConfig() { return adConfig; }
    public void setAdConfig(String adConfig) { this.adConfig = adConfig; }
    public String getPlacementId() { return placementId; }
    public void setPlacementId(String placementId) { this.placementId = placementId; }
    public String getChannelName() { return channelName; }
    public void setChannelName(String channelName) { this.channelName = channelName; }
    public String getEventId() { return eventId; }
    public void setEventId(String eventId) { this.eventId = eventId; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getPlatformId() { return platformId; }
    public void setPlatformId(String platformId) { this.platformId = platformId; }
    public String getEventConfig() { return eventConfig; }
    public void setEventConfig(String eventConfig) { this.eventConfig = eventConfig; }
    public String getBannerId() { return bannerId; }
    public void setBannerId(String bannerId) { this.bannerId = bannerId; }
}
