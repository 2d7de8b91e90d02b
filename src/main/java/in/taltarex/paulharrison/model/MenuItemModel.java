package in.taltarex.paulharrison.model;

/**
 * One tile of the home grid: its label, whether it can be tapped, and its icon.
 */
public class MenuItemModel {
    private String name;
    private boolean enabled;
    private int icon;

    public MenuItemModel(String name, boolean enabled, int icon) {
        this.name = name;
        this.enabled = enabled;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getIcon() {
        return icon;
    }
}
