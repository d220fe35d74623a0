/*
 * Serializable model pairing an int value, zero until set, with a description string.
 */
package app.result.data;

public class ResultDescModel extends BaseModel {
    public int value = 0;
    public String desc;

    public void setValue(int value) {
        this.value = value;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
