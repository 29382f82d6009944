import com.solletra.stickerstienda.R;

// A caller of R, as Android code is: it reads resource ids by type and name.
// After `mvn -B package`: java -cp target/classes examples/ShowIds.java
public class ShowIds {
    public static void main(String[] args) {
        show("layout/activity_main", R.layout.activity_main);
        show("string/app_name", R.string.app_name);
        show("drawable/logo", R.drawable.logo);
        show("id/web_view", R.id.web_view);
        show("color/colorPrimary", R.color.colorPrimary);
        show("menu/home", R.menu.home);
        show("style/AppTheme", R.style.AppTheme);
    }

    private static void show(String name, int id) {
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
