import com.daldalio.savethecat.R;

/** Names a few resources as app code does and prints their ids. */
public class ResourceIds {
    public static void main(String[] args) {
        print("layout/alert", R.layout.alert);
        print("string/ApplicationName", R.string.ApplicationName);
        print("color/stc_orange", R.color.stc_orange);
        print("id/PlayBtn", R.id.PlayBtn);
        print("drawable/cat", R.drawable.cat);
    }

    private static void print(String name, int id) {
        System.out.printf("%s 0x%08x%n", name, id);
    }
}
