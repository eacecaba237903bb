/*
 * Sustituto en memoria del servidor del portal (ejb/Portal), para que el
 * ejemplo pueda correr. No es parte de la biblioteca.
 */
package ni.gob.minsa.ciportal.servicios;

import java.util.*;

import ni.gob.minsa.ciportal.dto.*;

/**
 * Servidor del portal simulado en memoria.
 */
public class PortalServiceSimulado implements PortalService {

    private static class Sistema {
        String nombre, url;
        NodoArbol menu;
    }

    private static class Usuario {
        long id;
        String username, nombre, clave, pin;
    }

    private static class Acceso {
        boolean administrador, nivelCentral;
        List<String> urls;
    }

    private final String urlLogin;
    private final Map<String, Sistema> sistemas = new LinkedHashMap<String, Sistema>();
    private final Map<String, Usuario> usuarios = new HashMap<String, Usuario>();
    private final Map<String, Acceso> accesos = new HashMap<String, Acceso>();
    private final Map<String, InfoSesion> sesiones = new HashMap<String, InfoSesion>();

    public PortalServiceSimulado(String urlLogin) {
        this.urlLogin = urlLogin;
    }

    public void agregarSistema(String codigo, String nombre, String url, NodoArbol menu) {
        Sistema s = new Sistema();
        s.nombre = nombre;
        s.url = url;
        s.menu = menu;
        sistemas.put(codigo, s);
    }

    public void agregarUsuario(long usuarioId, String username, String nombre, String clave) {
        Usuario u = new Usuario();
        u.id = usuarioId;
        u.username = username;
        u.nombre = nombre;
        u.clave = clave;
        usuarios.put(username, u);
    }

    public void autorizar(long usuarioId, String sistema, boolean administrador,
            boolean nivelCentral, String... urls) {
        Acceso a = new Acceso();
        a.administrador = administrador;
        a.nivelCentral = nivelCentral;
        a.urls = Arrays.asList(urls);
        accesos.put(usuarioId + "|" + sistema, a);
    }

    private Usuario usuario(long usuarioId) {
        for (Usuario u : usuarios.values()) {
            if (u.id == usuarioId) return u;
        }
        return null;
    }

    private Acceso acceso(long usuarioId, String sistema) {
        return accesos.get(usuarioId + "|" + sistema);
    }

    private static InfoResultado resultado(Object objeto) {
        InfoResultado r = new InfoResultado();
        r.setObjeto(objeto);
        return r;
    }

    private static InfoResultado falla(String mensaje, Object objeto) {
        InfoResultado r = resultado(objeto);
        r.setOk(false);
        r.setMensaje(mensaje);
        r.setGravedad(InfoResultado.SEVERITY_ERROR);
        return r;
    }

    public InfoResultado verificarCredenciales(String username, String clave) {
        Usuario u = usuarios.get(username);
        if (u == null || !u.clave.equals(clave)) {
            return falla("Usuario o clave incorrectos", Boolean.FALSE);
        }
        return resultado(Boolean.TRUE);
    }

    public InfoResultado crearSesion(String username, String clave) {
        InfoResultado r = verificarCredenciales(username, clave);
        if (!r.isOk()) return r;
        Usuario u = usuarios.get(username);
        InfoSesion s = new InfoSesion();
        s.setNombre(u.nombre);
        s.setUsername(u.username);
        s.setUsuarioId(u.id);
        String id = UUID.randomUUID().toString();
        sesiones.put(id, s);
        return resultado(id);
    }

    public InfoResultado obtenerInfoSesion(String idSesion) {
        InfoSesion s = sesiones.get(idSesion);
        return s == null ? falla("Sesión desconocida", null) : resultado(s);
    }

    public InfoResultado cambiarClave(String username, String claveActual, String claveNueva) {
        InfoResultado r = verificarCredenciales(username, claveActual);
        if (!r.isOk()) return r;
        usuarios.get(username).clave = claveNueva;
        r.setFilasAfectadas(1);
        return r;
    }

    public InfoResultado obtenerUrlSistema(String username, String clave, String sistema,
            String esquema) {
        InfoResultado r = verificarCredenciales(username, clave);
        if (!r.isOk()) return r;
        if (acceso(usuarios.get(username).id, sistema) == null) {
            return falla("Usuario no autorizado en el sistema", null);
        }
        return resultado(esquema + "://" + sistemas.get(sistema).url);
    }

    public InfoResultado guardarPinMedico(long usuarioId, String pin) {
        Usuario u = usuario(usuarioId);
        if (u == null) return falla("Usuario desconocido", null);
        u.pin = pin;
        InfoResultado r = resultado(null);
        r.setFilasAfectadas(1);
        return r;
    }

    public InfoResultado obtenerPinMedico(long usuarioId) {
        Usuario u = usuario(usuarioId);
        if (u == null) return falla("Usuario desconocido", null);
        return u.pin == null ? falla("Sin PIN guardado", null) : resultado(u.pin);
    }

    public NodoArbol obtenerArbolMenu(long usuarioId, String sistema) {
        NodoArbol raiz = new NodoArbol();
        Acceso a = acceso(usuarioId, sistema);
        if (a != null) copiar(sistemas.get(sistema).menu, raiz, a.urls);
        return raiz;
    }

    /* Copia en destino los hijos de origen que el usuario puede abrir. */
    private static void copiar(NodoArbol origen, NodoArbol destino, List<String> urls) {
        for (NodoArbol hijo : origen.hijos()) {
            NodoArbol copia = new NodoArbol(hijo.getDatoNodo());
            copia.setTipoNodo(hijo.getTipoNodo());
            if (hijo.getTipoNodo() == NodoArbol.NODO_ITEM) {
                NodoItem item = (NodoItem) hijo.getDatoNodo();
                if (!item.isPasivo() && urls.contains(item.getUrl())) destino.agregarNodo(copia);
            } else if (!((NodoSubmenu) hijo.getDatoNodo()).isPasivo()) {
                copiar(hijo, copia, urls);
                if (copia.tieneHijos()) destino.agregarNodo(copia);
            }
        }
    }

    public boolean esUsuarioAutorizado(long usuarioId, String sistema, String url) {
        Acceso a = acceso(usuarioId, sistema);
        return a != null && a.urls.contains(url);
    }

    public Boolean esUsuarioAdministrador(long usuarioId, String sistema) {
        Acceso a = acceso(usuarioId, sistema);
        return a != null && a.administrador;
    }

    public Boolean esUsuarioNivelCentral(long usuarioId, String sistema) {
        Acceso a = acceso(usuarioId, sistema);
        return a != null && a.nivelCentral;
    }

    public Map<String, String> listarSistemasAutorizados(String username) {
        Map<String, String> lista = new LinkedHashMap<String, String>();
        Usuario u = usuarios.get(username);
        for (Map.Entry<String, Sistema> s : sistemas.entrySet()) {
            if (u != null && acceso(u.id, s.getKey()) != null) {
                lista.put(s.getKey(), s.getValue().nombre);
            }
        }
        return lista;
    }

    public String obtenerNombreUsuario(String username) {
        Usuario u = usuarios.get(username);
        return u == null ? null : u.nombre;
    }

    public String obtenerNombreSistema(String sistema) {
        Sistema s = sistemas.get(sistema);
        return s == null ? null : s.nombre;
    }

    public String obtenerUrlLogin() {
        return urlLogin;
    }
}
