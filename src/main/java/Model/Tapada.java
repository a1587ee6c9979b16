package Model;

/**
 * A tapada, and the date on which it was marked received.
 */
public class Tapada {
    private String idtapada;
    private String dateRecieved;

    public String getIdtapada() {
        return idtapada;
    }

    public void setIdtapada(String idtapada) {
        this.idtapada = idtapada;
    }

    public String getDateRecieved() {
        return dateRecieved;
    }

    public void setDateRecieved(String dateRecieved) {
        this.dateRecieved = dateRecieved;
    }
}
