/*
 * View contract for the privacy album that receives a list of category files to show.
 */
package app.photo;

import com.briveto.photomodule.data.CategoryFile;

import app.framework.common.mvp.base.contract.ActivityListener;

import java.util.List;

public interface PrivacyAlbumView2 extends ActivityListener {
    void showFiles(List<CategoryFile> files);
}
