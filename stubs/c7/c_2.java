/*
 * Stand-in for XPopup's PopupInfo (not served from Maven Central): the settings a popup is shown
 * with. The CenterPopupView stand-in shows every popup the same way and only keeps them.
 */
package c7;

public final class c_2 {
    /** Dismiss on back press. */
    public Boolean a;
    /** Dismiss on a touch outside. */
    public Boolean b;
    /** Keep the popup above the status bar. */
    public boolean d;
}
