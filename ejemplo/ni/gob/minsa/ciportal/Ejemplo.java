/*
 * Builds a two-level menu tree of submenus and items, registers it with a PortalServiceSimulado
 * together with one user and that user's permissions in two systems, then calls each PortalService
 * method through the interface and prints what comes back. The tree helpers attach each new node
 * to its parent as they create it, so the order of the calls sets the order of the menu. imprimir
 * turns InfoResultado values into their object or an error text, and imprimirMenu walks the
 * returned tree recursively.
 */
package ni.gob.minsa.ciportal;

import ni.gob.minsa.ciportal.dto.*;
import ni.gob.minsa.ciportal.servicios.PortalService;
import ni.gob.minsa.ciportal.servicios.PortalServiceSimulado;

/**
 * Ejemplo de un sistema que usa los servicios del portal.
 */
public class Ejemplo {

    public static void main(String[] args) {
        // This root has no data of its own and only holds the top-level submenus; imprimirMenu
        // prints its children but never the root itself.
        NodoArbol menu = new NodoArbol();
        NodoArbol personas = submenu(menu, "Personas");
        item(personas, "Buscar persona", "/personas/buscar", false);
        item(personas, "Registrar persona", "/personas/registrar", false);
        NodoArbol reportes = submenu(menu, "Reportes");
        item(reportes, "Reporte mensual", "/reportes/mensual", false);
        item(reportes, "Reporte anual", "/reportes/anual", true);
        item(reportes, "Auditoria", "/reportes/auditoria", false);

        PortalServiceSimulado simulado = new PortalServiceSimulado("http://localhost:8080/portal/");
        simulado.agregarSistema("SIVE", "Vigilancia Epidemiologica", "localhost:8080/sive", menu);
        simulado.agregarSistema("SIAF", "Administracion Financiera", "localhost:8080/siaf", new NodoArbol());
        simulado.agregarUsuario(7, "jperez", "Juan Perez", "clave1");
        // The varargs after the two flags list the item URLs granted in SIVE;
        // "/reportes/auditoria" is left out, so the authorization check further down asks about a
        // URL not in this list.
        simulado.autorizar(7, "SIVE", true, false, "/personas/buscar", "/personas/registrar",
                "/reportes/mensual", "/reportes/anual");
        // No URLs follow the flags, so the varargs array is empty.
        simulado.autorizar(7, "SIAF", false, true);

        // Lo que un sistema obtiene al buscar ejb/Portal
        PortalService portal = simulado;
        imprimir("Clave equivocada", portal.verificarCredenciales("jperez", "otra"));
        imprimir("Credenciales", portal.verificarCredenciales("jperez", "clave1"));
        InfoResultado sesion = portal.crearSesion("jperez", "clave1");
        imprimir("Sesion", sesion);
        // Both casts assume the calls returned their usual objects, the session id String and then
        // an InfoSesion; imprimir is not used because the three InfoSesion fields are printed
        // separately.
        InfoSesion info = (InfoSesion) portal.obtenerInfoSesion((String) sesion.getObjeto()).getObjeto();
        imprimir("Usuario de la sesion", info.getNombre() + " (" + info.getUsername() + ", "
                + info.getUsuarioId() + ")");
        // From here on the password is clave2, so the next call that sends credentials must pass
        // clave2 and not clave1.
        imprimir("Filas de cambiar clave", portal.cambiarClave("jperez", "clave1", "clave2").getFilasAfectadas());
        imprimir("Url del sistema", portal.obtenerUrlSistema("jperez", "clave2", "SIVE", "https"));
        // The PIN is saved before it is read back on the next line.
        imprimir("Filas de guardar PIN", portal.guardarPinMedico(7, "4821").getFilasAfectadas());
        imprimir("PIN", portal.obtenerPinMedico(7));
        imprimir("Autorizado en /reportes/auditoria", portal.esUsuarioAutorizado(7, "SIVE", "/reportes/auditoria"));
        imprimir("Administrador", portal.esUsuarioAdministrador(7, "SIVE"));
        imprimir("Nivel central", portal.esUsuarioNivelCentral(7, "SIVE"));
        imprimir("Sistemas", portal.listarSistemasAutorizados("jperez"));
        imprimir("Nombre de usuario", portal.obtenerNombreUsuario("jperez"));
        imprimir("Nombre del sistema", portal.obtenerNombreSistema("SIVE"));
        imprimir("Url de login", portal.obtenerUrlLogin());
        System.out.println("Menu:");
        // The tree is asked for user id 7, the id given to jperez when the user was added.
        imprimirMenu(portal.obtenerArbolMenu(7, "SIVE"), "  ");
    }

    /**
     * Marks the node NODO_SUBMENU so imprimirMenu treats it as a branch, and returns it so items
     * can be added beneath it.
     */
    private static NodoArbol submenu(NodoArbol padre, String nombre) {
        NodoSubmenu dato = new NodoSubmenu();
        dato.setNombre(nombre);
        NodoArbol nodo = new NodoArbol(dato);
        nodo.setTipoNodo(NodoArbol.NODO_SUBMENU);
        padre.agregarNodo(nodo);
        return nodo;
    }

    /**
     * The type must be NODO_ITEM because imprimirMenu casts the data of every node that is not a
     * submenu to NodoItem.
     */
    private static void item(NodoArbol padre, String nombre, String url, boolean pasivo) {
        NodoItem dato = new NodoItem();
        dato.setNombre(nombre);
        dato.setUrl(url);
        dato.setPasivo(pasivo);
        NodoArbol nodo = new NodoArbol(dato);
        nodo.setTipoNodo(NodoArbol.NODO_ITEM);
        padre.agregarNodo(nodo);
    }

    /**
     * Values that are not InfoResultado, such as Boolean, Map or String, print through string
     * concatenation; an InfoResultado prints its object when isOk is true, else "error: " followed
     * by its message.
     */
    private static void imprimir(String etiqueta, Object valor) {
        if (valor instanceof InfoResultado) {
            InfoResultado r = (InfoResultado) valor;
            valor = r.isOk() ? r.getObjeto() : "error: " + r.getMensaje();
        }
        System.out.println(etiqueta + ": " + valor);
    }

    /**
     * Depth-first walk in child order; each submenu level adds two spaces, so with the starting "
     * " a submenu prints at two spaces and its items at four.
     */
    private static void imprimirMenu(NodoArbol nodo, String sangria) {
        for (NodoArbol hijo : nodo.hijos()) {
            if (hijo.getTipoNodo() == NodoArbol.NODO_SUBMENU) {
                System.out.println(sangria + ((NodoSubmenu) hijo.getDatoNodo()).getNombre());
                imprimirMenu(hijo, sangria + "  ");
            } else {
                NodoItem item = (NodoItem) hijo.getDatoNodo();
                System.out.println(sangria + item.getNombre() + " -> " + item.getUrl());
            }
        }
    }
}
