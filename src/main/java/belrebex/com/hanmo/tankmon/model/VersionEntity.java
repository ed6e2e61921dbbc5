package belrebex.com.hanmo.tankmon.model;

/**
 * A new version of the app: the APK's file name, its URL and what is new in it.
 */
public class VersionEntity {
    private String name;
    private String url;
    private String content;

    public VersionEntity(String name, String url, String content) {
        this.name = name;
        this.url = url;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
