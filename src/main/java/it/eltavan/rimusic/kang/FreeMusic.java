package it.eltavan.rimusic.kang;

/**
 * The remote config that the welcome screen fetches.
 */
public class FreeMusic {
    public boolean showAD;
    public int strategyAD;
    public int popupProbability;
    public boolean showUpdate;
    public boolean forcedUpdate;
    public String VersionJMD;
    public String promotionHtml;
    public String promotionID;
    public String SubPrice;
}
