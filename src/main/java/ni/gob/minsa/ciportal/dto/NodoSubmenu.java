/*
 * Holds the data of one submenu entry: a name, a BigDecimal sort key, a pasivo flag and a style
 * string, without the URL, help text or icon that NodoItem has. Fields start null or false and
 * change only through the setters.
 */
package ni.gob.minsa.ciportal.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Estructura utilizada para representar toda la información de un nodo
 * de Submenu de Acceso.
 * 
 *
 */
public class NodoSubmenu implements Serializable {

    private static final long serialVersionUID = 6431865869537374027L;
    
    private String nombre;
    /**
     * Order values that differ only in scale, such as 2 and 2.0, are equal under compareTo but not
     * under equals.
     */
    private BigDecimal orden;
    private boolean pasivo;
    private String estilo;

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getNombre() {
        return nombre;
    }

    public void setOrden(BigDecimal orden) {
        this.orden = orden;
    }

    public BigDecimal getOrden() {
        return orden;
    }

    public void setPasivo(boolean pasivo) {
        this.pasivo = pasivo;
    }

    public boolean isPasivo() {
        return pasivo;
    }

    public void setEstilo(String estilo) {
        this.estilo = estilo;
    }

    public String getEstilo() {
        return estilo;
    }
    
}
