/*
 * Pairs a file category with a byte total, posted on EventBus by DeleteSelectedLoader after a
 * removal.
 */
package app.bigfile.model;

/**
 * 文件类型和文件大小
 */
public class FileTypeSize {

    public FileBean.FileType type;//文件类型
    public long totalSize;//文件总大小
    public FileTypeSize(FileBean.FileType type, long totalSize) {
        this.type = type;
        this.totalSize = totalSize;
    }
}
