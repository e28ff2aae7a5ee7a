// Stand-in for AllenVersionChecker's UIData (the update-check library is not among the served ones in DEPS.md): what the update dialog shows.
package c2;

/** Download url, title and text of the update dialog. */
public class e_2 {
    String downloadUrl;
    String title;
    String content;

    public static e_2 a() {
        return new e_2();
    }

    public e_2 f(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public e_2 e(String content) {
        this.content = content;
        return this;
    }

    public e_2 g(String title) {
        this.title = title;
        return this;
    }

    public static e_2 create() {
        return a();
    }

    public e_2 setDownloadUrl(String downloadUrl) {
        return f(downloadUrl);
    }

    public e_2 setContent(String content) {
        return e(content);
    }

    public e_2 setTitle(String title) {
        return g(title);
    }
}
