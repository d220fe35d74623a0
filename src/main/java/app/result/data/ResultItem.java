/*
 * Serializable title and URL pair; ResultEventHandler posts one on the event bus for each hot word
 * click.
 */
package app.result.data;

public class ResultItem extends BaseModel {
    public String title;
    public String url;

    public ResultItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
