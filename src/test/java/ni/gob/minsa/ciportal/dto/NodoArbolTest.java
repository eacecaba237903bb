/*
 * Checks that a NodoArbol tree built with agregarNodo keeps its children in insertion order, with
 * parent links, positions and child flags. It also checks that the same structure survives Java
 * serialization while held in an InfoResultado. The helpers nodo, item and arbol build a fresh
 * fixture for each test: a root, one submenu, and two items with URLs "/a" and "/b".
 */
package ni.gob.minsa.ciportal.dto;

import static org.junit.Assert.*;

import java.io.*;

import org.junit.Test;

/**
 * Pruebas del arbol de menu tal como lo arma el portal.
 */
public class NodoArbolTest {

    private static NodoArbol nodo(Object dato, int tipo) {
        NodoArbol nodo = new NodoArbol(dato);
        nodo.setTipoNodo(tipo);
        return nodo;
    }

    private static NodoArbol item(String url) {
        NodoItem item = new NodoItem();
        item.setUrl(url);
        return nodo(item, NodoArbol.NODO_ITEM);
    }

    private static NodoArbol arbol() {
        NodoArbol raiz = new NodoArbol();
        NodoArbol submenu = nodo(new NodoSubmenu(), NodoArbol.NODO_SUBMENU);
        raiz.agregarNodo(submenu);
        submenu.agregarNodo(item("/a"));
        submenu.agregarNodo(item("/b"));
        return raiz;
    }

    @Test
    public void armaElArbolEnElOrdenAgregado() {
        NodoArbol raiz = arbol();
        NodoArbol submenu = raiz.hijos()[0];
        NodoArbol[] items = submenu.hijos();
        assertTrue(raiz.isRaiz());
        // The root reports index -1, while each child reports its position under its parent, 0 and
        // 1 for the two items.
        assertEquals(-1, raiz.indice());
        assertFalse(submenu.isRaiz());
        assertSame(raiz, submenu.getPadre());
        assertEquals(2, items.length);
        assertEquals("/a", ((NodoItem) items[0].getDatoNodo()).getUrl());
        assertEquals("/b", ((NodoItem) items[1].getDatoNodo()).getUrl());
        assertSame(submenu, items[1].getPadre());
        assertEquals(0, items[0].indice());
        assertEquals(1, items[1].indice());
        assertTrue(submenu.tieneHijos());
        assertFalse(items[0].tieneHijos());
    }

    @Test
    public void conservaElArbolAlSerializar() throws Exception {
        InfoResultado resultado = new InfoResultado();
        resultado.setObjeto(arbol());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The whole InfoResultado is written, so the tree is serialized through its object field
        // together with every node reachable from it.
        new ObjectOutputStream(bytes).writeObject(resultado);
        InfoResultado copia = (InfoResultado) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        NodoArbol submenu = ((NodoArbol) copia.getObjeto()).hijos()[0];
        NodoArbol item = submenu.hijos()[1];
        assertEquals(NodoArbol.NODO_SUBMENU, submenu.getTipoNodo());
        assertEquals(NodoArbol.NODO_ITEM, item.getTipoNodo());
        // assertSame on the copy checks that deserialization restores the shared parent reference,
        // so the item points to the same deserialized submenu instance it was read from.
        assertSame(submenu, item.getPadre());
        // The position is still 1 after the round trip, matching the order in which "/b" was
        // added.
        assertEquals(1, item.indice());
        assertEquals("/b", ((NodoItem) item.getDatoNodo()).getUrl());
    }
}
