/*
 * Declares the remote EJB contract of the portal: eight methods return plain values such as a menu
 * tree rooted at a NodoArbol, names, a map of systems or yes/no checks, and seven return an
 * InfoResultado whose flags, messages and objeto carry the outcome. Because the interface is
 * @Remote, arguments and results cross the call by serialization, which the DTO classes support by
 * implementing Serializable.
 */
package ni.gob.minsa.ciportal.servicios;

import java.util.Map;

import javax.ejb.Remote;

import ni.gob.minsa.ciportal.dto.InfoResultado;
import ni.gob.minsa.ciportal.dto.NodoArbol;

/**
 * Especificación de los servicios que se expondrán sobre el perfil Remote
 * 
 *
 */

@Remote
public interface PortalService {
    
    public NodoArbol obtenerArbolMenu(long usuarioId, String sistema);
    public String obtenerNombreUsuario(String username);
    public String obtenerNombreSistema(String sistema);
    public Map<String, String> listarSistemasAutorizados(String username);
    public boolean esUsuarioAutorizado(long usuarioId, String sistema, 
            String url);
    public String obtenerUrlLogin();
    /**
     * Unlike esUsuarioAutorizado these two return Boolean, so a caller that unboxes the result
     * gets a NullPointerException if an implementation returns null.
     */
    public Boolean esUsuarioAdministrador(long usuarioId, String sistema);
    public Boolean esUsuarioNivelCentral(long usuarioId, String sistema);
    
    public InfoResultado obtenerInfoSesion(String idSesion);
    public InfoResultado verificarCredenciales(String username, String clave);
    public InfoResultado cambiarClave(String username, String claveActual, 
            String claveNueva);
    public InfoResultado crearSesion(String username, String clave);
    public InfoResultado obtenerUrlSistema(String username, String clave, String sistema, String esquema);
    public InfoResultado guardarPinMedico(long usuarioId, String pin);
    public InfoResultado obtenerPinMedico(long usuarioId);
    
}
