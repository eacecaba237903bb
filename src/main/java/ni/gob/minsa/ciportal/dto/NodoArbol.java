/*
 * Builds a general tree in which each node points to its parent, keeps an ordered array of
 * children and carries an untyped payload plus an int type code. agregarNodo is the only way to
 * link nodes: it appends the child and sets the child's parent, which isRaiz and indice then read.
 * Children keep insertion order, so the order of agregarNodo calls decides the order in which the
 * tree is walked.
 */
package ni.gob.minsa.ciportal.dto;

import java.io.Serializable;

/**
 * Nodo de un arbol, puede ser utilizado para estructuras de datos jerarquicas
 * 
 *
 */
public class NodoArbol implements Serializable {

    private static final long serialVersionUID = 8085572520999590615L;

    /**
     * Type codes for tipoNodo; since an int field defaults to 0, a node whose type is never set
     * counts as NODO_SUBMENU.
     */
    public static final int NODO_SUBMENU = 0;
    public static final int NODO_ITEM = 1;

    private NodoArbol padre;
    /**
     * Starts as an empty array, not null, so hijos() and tieneHijos() work on a fresh node.
     */
    private NodoArbol[] hijos = new NodoArbol[0];
    private Object datoNodo;
    private int tipoNodo;
    
    public NodoArbol() { }

    public NodoArbol(Object objetoUsuario) { 
        this.datoNodo = objetoUsuario;
    }

    /*
    * Definir que sea este elemento el contenedor del otro
    */
    public void agregarNodo(NodoArbol hijo) {
        // Grows the array by exactly one on each call by copying, so adding n children one at a
        // time copies O(n²) references in total.
        NodoArbol[] nuevosHijos = new NodoArbol[hijos.length + 1];        
        System.arraycopy(hijos, 0, nuevosHijos, 0, hijos.length);        
        nuevosHijos[hijos.length] = hijo;       
        hijos = nuevosHijos;       
        // From this point isRaiz returns false for the child and indice can find it in this node's
        // array.
        hijo.padre = this;
    }

    public NodoArbol getPadre() {
        return padre;
    }

    public boolean isRaiz() {
        if (padre == null) {
            return true;
        }
        return false;
    }

    /**
     * Returns the internal array itself, so writing into its slots changes this node's children
     * directly.
     */
    public NodoArbol[] hijos() {
        return hijos;
    }

    public boolean tieneHijos() {
        if (hijos.length == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Finds this node among its parent's children by identity, not equals; with children added as
     * A, B, C, C.indice() returns 2, and a root returns -1.
     */
    public int indice() {
        int i = 0;
        if (padre != null) {
            for (Object nodo : padre.hijos) {
                if (this == nodo)
                    return i;
                i++;
            }
        }
        return -1;
    }

    public void setDatoNodo(Object objetoUsuario) {
        this.datoNodo = objetoUsuario;
    }

    public Object getDatoNodo() {
        return this.datoNodo;
    }

    public void setTipoNodo(int tipoNodo) {
        this.tipoNodo = tipoNodo;
    }

    public int getTipoNodo() {
        return tipoNodo;
    }
    
}
