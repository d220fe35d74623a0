/*
 * Serializable update descriptor whose snake_case fields Gson fills by name. AppConfigManager
 * stores it as JSON and builds a default with versions "0" and an empty path when nothing is
 * saved. Setters return this, so calls chain.
 */
package app.network.response;

import java.io.Serializable;

public class UpdateModel implements Serializable {
    /**
     * Versions are kept as plain strings, and nothing in this class parses or compares them.
     */
    public String latest_version;
    public String force_version;
    public String path;
    public String title;
    public String des;

    public String getDes() {
        return des;
    }

    public UpdateModel setLatestVersion(String version) {
        latest_version = version;
        return this;
    }

    public String getLatestVersion() {
        return latest_version;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }


    /**
     * Joins every field for logging, and a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "UpdateModel{" +
                "latest_version='" + latest_version + '\'' +
                ", force_version='" + force_version + '\'' +
                ", path='" + path + '\'' +
                ", title='" + title + '\'' +
                ", des='" + des + '\'' +
                '}';
    }

    public UpdateModel setForceVersion(String version) {
        force_version = version;
        return this;
    }

    public String getForceVersion() {
        return force_version;
    }

    public UpdateModel setPath(String path) {
        this.path = path;
        return this;
    }
}
