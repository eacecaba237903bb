/*
 * Holds the data of one item entry of the access tree: a name, a target URL, help text, a CSS icon
 * class, a BigDecimal sort key, a pasivo flag and a style string. It has no behaviour beyond its
 * accessors, every field starts null or false until set, and nothing here validates the values or
 * relates them to one another.
 */
package ni.gob.minsa.ciportal.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Estructura utilizada para representar toda la información de un nodo
 * Item del Arbol de Acceso.
 * 
 *
 */
public class NodoItem implements Serializable {

    private static final long serialVersionUID = 4135130555568007409L;

    private String nombre;
    private String url;
    private String textoAyuda;
    private String iconoCSS;
    /**
     * Compare sort keys with compareTo rather than equals, since BigDecimal.equals treats 1.0 and
     * 1.00 as different values.
     */
    private BigDecimal orden;
    /**
     * Primitive boolean, so an entry whose flag was never set reads as not pasivo.
     */
    private boolean pasivo;
    private String estilo;
    
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getNombre() {
        return nombre;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setTextoAyuda(String textoAyuda) {
        this.textoAyuda = textoAyuda;
    }

    public String getTextoAyuda() {
        return textoAyuda;
    }

    public void setIconoCSS(String iconoCSS) {
        this.iconoCSS = iconoCSS;
    }

    public String getIconoCSS() {
        return iconoCSS;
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
