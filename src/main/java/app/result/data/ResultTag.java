/*
 * Holder for a single tag string; unlike the models, it is not Serializable.
 */
package app.result.data;

public class ResultTag {
    public String tag;

    public ResultTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
