/*
 * Carries the outcome of an operation back to a caller: a success flag, an exception flag, a
 * severity level, an error number and source, a short and a detailed message, an optional
 * affected-row count and an arbitrary result object. The constructor starts each instance in a
 * success state, so a caller sets only the fields that change. Because the class is Serializable,
 * whatever is put in objeto must also be serializable, or serializing the whole result throws
 * NotSerializableException.
 */
package ni.gob.minsa.ciportal.dto;

import java.io.Serializable;

/**
 * Clase que implementa estructura de datos para
 * devolver resultados de procesamiento.
 * 
 *
 */
public class InfoResultado implements Serializable {

    private static final long serialVersionUID = 7301833333255795271L;
    
    
    /**
     * Severity scale for gravedad, from least to most serious; setGravedad accepts any int and
     * does not check that it lies in 1..4.
     */
    public static final int SEVERITY_INFO = 1;
    public static final int SEVERITY_WARN = 2;
    public static final int SEVERITY_ERROR = 3;
    public static final int SEVERITY_FATAL = 4;
    
    private Integer numeroError;
    private String mensaje;
    private String mensajeDetalle;
    private Object objeto;
    private String fuenteError;
    private Integer filasAfectadas;
    /**
     * ok and excepcion are independent flags; nothing here keeps them consistent with each other
     * or with gravedad.
     */
    private boolean ok;
    private boolean excepcion;
    private int gravedad;

    /**
     * Defaults describe a successful informational result: ok true, excepcion false, gravedad 1,
     * numeroError 0 and empty strings, while objeto and filasAfectadas stay null, which is
     * distinct from a count of zero.
     */
    public InfoResultado() {
        numeroError = 0;
        mensaje = "";
        mensajeDetalle = "";
        objeto = null;
        fuenteError = "";
        ok = true;
        excepcion = false;
        gravedad = SEVERITY_INFO;
        filasAfectadas = null;
    }
    
    public void setNumeroError(Integer numeroError) {
        this.numeroError = numeroError;
    }

    public Integer getNumeroError() {
        return numeroError;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setObjeto(Object objeto) {
        this.objeto = objeto;
    }

    public Object getObjeto() {
        return objeto;
    }

    public void setFuenteError(String fuenteError) {
        this.fuenteError = fuenteError;
    }

    public String getFuenteError() {
        return fuenteError;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public boolean isOk() {
        return ok;
    }

    public void setExcepcion(boolean excepcion) {
        this.excepcion = excepcion;
    }

    /**
     * Returns the primitive field autoboxed, so the result is never null even though the return
     * type is Boolean.
     */
    public Boolean isExcepcion() {
        return excepcion;
    }

    public void setMensajeDetalle(String mensajeDetalle) {
        this.mensajeDetalle = mensajeDetalle;
    }

    public String getMensajeDetalle() {
        return mensajeDetalle;
    }

    public void setGravedad(int gravedad) {
        this.gravedad = gravedad;
    }

    public int getGravedad() {
        return gravedad;
    }

    /**
     * Null means no row count was recorded; the constructor leaves it null rather than 0.
     */
    public void setFilasAfectadas(Integer filasAfectadas) {
        this.filasAfectadas = filasAfectadas;
    }

    public Integer getFilasAfectadas() {
        return filasAfectadas;
    }
    
}
