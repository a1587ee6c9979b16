package Model;

/**
 * A user of the backend: a coordinator, or a teller, cashier or other staff under one.
 */
public class User {
    private int iduser;
    private String username;
    private String firstname;
    private String lastname;
    private String position;

    public int getIduser() {
        return iduser;
    }

    public void setIduser(int iduser) {
        this.iduser = iduser;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isCoordinator() {
        return "Coordinator".equals(position);
    }
}
