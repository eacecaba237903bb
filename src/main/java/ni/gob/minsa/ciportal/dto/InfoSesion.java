/*
 * Holds the identity and flags of an authenticated user's session: display name, username, numeric
 * id, administrator, central-level and pasivo flags, and the system the session belongs to. No
 * constructor sets values, so until the setters run the strings are null, usuarioId is 0 and every
 * flag is false.
 */
package ni.gob.minsa.ciportal.dto;

import java.io.Serializable;

/**
 * Estructura de datos utilizada para almacenar informacion de sesión
 * de usuario autenticado.
 * 
 *
 */
public class InfoSesion implements Serializable {

    private static final long serialVersionUID = -2257231568651365310L;

    private String nombre;
    private String username;
    /**
     * Primitive long, so an id that was never set reads as 0 rather than null.
     */
    private long usuarioId;
    private boolean administrador;
    private boolean nivelCentral;
    /**
     * Free-form system identifier; nothing here checks it against any list of systems.
     */
    private String sistemaSesion;
    private boolean pasivo;
    
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getNombre() {
        return nombre;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsuarioId(long usuarioId) {
        this.usuarioId = usuarioId;
    }

    public long getUsuarioId() {
        return usuarioId;
    }

    public void setAdministrador(boolean administrador) {
        this.administrador = administrador;
    }

    public boolean isAdministrador() {
        return administrador;
    }

    public void setNivelCentral(boolean nivelCentral) {
        this.nivelCentral = nivelCentral;
    }

    public boolean isNivelCentral() {
        return nivelCentral;
    }

    public void setSistemaSesion(String sistemaSesion) {
        this.sistemaSesion = sistemaSesion;
    }

    public String getSistemaSesion() {
        return sistemaSesion;
    }

    public void setPasivo(boolean pasivo) {
        this.pasivo = pasivo;
    }

    public boolean isPasivo() {
        return pasivo;
    }
    
}
