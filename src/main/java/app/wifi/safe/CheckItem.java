/*
 * Mutable result of one check step, holding a title, a pass flag and a visibility flag. Mappers
 * and observers set the flags on the same instance that the view then displays.
 */
package app.wifi.safe;

import java.io.Serializable;

public class CheckItem implements Serializable {

    public boolean isShow;
    public boolean isCheck;
    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * true 为通过，false为不通过。
     */
    public boolean isCheck() {
        return this.isCheck;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
