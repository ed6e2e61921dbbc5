/*
 * An unchangeable pair of a news title and its content, built from one database row and shown by
 * the news list adapter.
 */
package belrebex.com.hanmo.tankmon.bean;

/**
 * One row of the local news table.
 */
public class NewsList {
    private String title;
    private String content;

    public NewsList(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
