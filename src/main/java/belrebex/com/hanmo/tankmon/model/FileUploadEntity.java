package belrebex.com.hanmo.tankmon.model;

/**
 * A file on the server: its name and its URL.
 */
public class FileUploadEntity {
    private String filename;
    private String path;

    public FileUploadEntity(String filename, String path) {
        this.filename = filename;
        this.path = path;
    }

    public String getFilename() {
        return filename;
    }

    public String getPath() {
        return path;
    }
}
