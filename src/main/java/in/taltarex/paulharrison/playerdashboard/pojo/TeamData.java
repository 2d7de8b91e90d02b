package in.taltarex.paulharrison.playerdashboard.pojo;

/**
 * A team of the team pickers; flag holds its id ("all" for every team), selected marks the
 * choice in force.
 */
public class TeamData {

    private String id;
    private String name;
    private String flag;
    private boolean selected;

    public TeamData(String id, String name, String flag, boolean selected) {
        this.id = id;
        this.name = name;
        this.flag = flag;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
