/*
 * Turns one file into the row model the big-file list shows: a formatted size, a timestamp
 * subtitle, a numeric category and, for music, tag data read through MediaMetadataRetriever. All
 * of it happens once in the constructor. On API 26 and up the subtitle comes from
 * readCreationTime, otherwise from the last-modified time, and music then overwrites it with album
 * and author. ischecked is the only field meant to change later: selection writes it and deletion
 * reads it.
 */
package app.bigfile.model;

import android.media.MediaMetadataRetriever;
import android.os.Build;

import androidx.annotation.RequiresApi;

import app.clean.scan.FileSizeFormatter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 大文件数据模型
 */
public class FileBean implements Serializable {

    public static final long serialVersionUID = -5053412967314724078L;
    public String path;
    /**
     * Numeric form of type: PIC_VIDEO 0, MUSIC 1, DOC 2, USELESS_FILE 3, the same codes
     * BigFileLoader switches on.
     */
    public int inttype;
    public FileType type;
    public long length;
    public String subtitle;
    public String title;
    /**
     * Written by FileCheckListener when a row is toggled and read by DeleteSelectedLoader to pick
     * the rows to remove.
     */
    public boolean ischecked;//是否被选中
    public String size;
    public enum FileType{
        MUSIC, DOC, PIC_VIDEO, USELESS_FILE;
    }
    public String album;

    public String author;
    public boolean isvideo=false;
    public FileBean(final File file, FileType type) {
        // Case-sensitive suffix test, so only names ending exactly in ".mp4" count as video;
        // ".MP4" leaves isvideo false.
        if(file.getName().endsWith(".mp4")){
            isvideo=true;
        }
        size = FileSizeFormatter.format(file.length());
        this.type= type;
        // Reading file attributes through java.nio.file needs API 26, which is what
        // readCreationTime is marked as requiring; older devices show the last-modified time in
        // the same pattern.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建时间
            subtitle = readCreationTime(file.getAbsolutePath());
        } else {
            //修改时间
            subtitle = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(file.lastModified());
        }
        if (type == FileType.PIC_VIDEO) {
            inttype = 0;
        }else if(type==FileType.DOC){
            inttype = 2;
        }else if(type==FileType.USELESS_FILE){
            inttype = 3;
        }
        title = file.getName();
        path = file.getAbsolutePath();
        length = file.length();
        if (type == FileType.MUSIC) {
            inttype = 1;
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            FileInputStream fileInputStream = null;
            // The retriever gets the open descriptor, not a path; the finally block closes the
            // stream on every exit from this block.
            try {
                fileInputStream = new FileInputStream(file.getAbsolutePath());
                media.setDataSource(fileInputStream.getFD());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }catch (Exception e){
                title=file.getName();
                subtitle="未知";
                releaseQuietly(media);
                return;
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            //歌名
            title = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            //唱片集
            album = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
            // A missing album tag becomes a fixed placeholder label; the author gets its own
            // placeholder the same way.
            album = getAlbum() == null ? "未知专辑" : album;
            //做者
            author = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_AUTHOR);
            author = getAuthor() == null ? "未知歌手" : author;
            // Replaces the timestamp set earlier, so album "Live" with author "Band" shows as
            // "Live-Band".
            subtitle = album + "-" + author;
            releaseQuietly(media);
        }
        // Covers audio without a title tag, where extractMetadata returns null, so the row still
        // shows the file name.
        if (title == null || title.length() < 1){
            title = file.getName();
        }
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }


    public String getAuthor() {
        return author;
    }

    @Override
    public String toString() {
        return "FileBean{" +
                "path='" + path + '\'' +
                ", type=" + type +
                ", subtitle='" + subtitle + '\'' +
                ", title='" + title + '\'' +
                ", ischecked=" + ischecked +
                ", size='" + size + '\'' +
                ", album='" + album + '\'' +
                ", author='" + author + '\'' +
                '}';
    }

    public String getAlbum() {
        return album;
    }

    /**
     * Frees the retriever's native resources; a failure here is only logged, so construction still
     * finishes.
     */
    private static void releaseQuietly(MediaMetadataRetriever media) {
        try {
            media.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取文件创建时间，失败时返回修改时间
     * @param filePath 文件路径
     * @return 格式化的时间
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final String readCreationTime(String filePath) {
        File file = new File(filePath);
        try {
            Path path = Paths.get(filePath);
            BasicFileAttributes attributes = Files.getFileAttributeView(path, BasicFileAttributeView.class, LinkOption.NOFOLLOW_LINKS).readAttributes();
            FileTime time = attributes.creationTime();
            SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            return pattern.format(new Date(time.toMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when reading the attributes throws; the same pattern keeps both paths
        // looking alike.
        return new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(file.lastModified());
    }

}
