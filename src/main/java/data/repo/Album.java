/*
 * Holds one image folder: a display name, a parent path and the files found in it. Callers add
 * files with addFile and read them back through getFiles.
 */
package data.repo;

import com.briveto.photomodule.data.CategoryFile;

import java.util.ArrayList;
import java.util.List;

public class Album {
    public List<CategoryFile> files = new ArrayList<>();
    public String name;
    public String path;
    public Album() {
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Name:" + name + " Path:" + path;
    }


    /**
     * Returns the backing list itself, so sorting it in place, as MediaAlbumRepository does,
     * reorders the album's own files.
     */
    public List<CategoryFile> getFiles() {
        return files;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void addFile(CategoryFile file) {
        files.add(file);
    }
}
