/*
 * Presents the com.ibm.bsf manager API by forwarding each call to one Apache BSF manager held per
 * instance. Beans, class loader, class path, registry and temp dir set through a wrapper are
 * therefore seen by the evals and execs run through that same wrapper. Methods that can fail catch
 * the Apache BSFException and rethrow a com.ibm.bsf BSFException with the same reason and message,
 * plus the target exception when one exists. Static methods use the Apache manager's process-wide
 * language table, which the class initializer seeds with a Groovy entry before any method here can
 * run. Debug settings are not forwarded.
 */
package com.ibm.bsf;

import java.io.PrintStream;
import java.util.Vector;

import org.apache.bsf.BSFEngine;
import org.apache.bsf.util.CodeBuffer;
import org.apache.bsf.util.ObjectRegistry;

/**
 * Compatibility wrapper that delegates to the Apache BSF manager.
 */
public class BSFManager {
    /**
     * Created with each wrapper, so two wrappers never share declared beans, registered beans or
     * settings.
     */
    org.apache.bsf.BSFManager delegate = new org.apache.bsf.BSFManager();
    static {
        // register the Groovy engine with the Apache BSF manager
        org.apache.bsf.BSFManager.registerScriptingEngine( "groovy", "org.codehaus.groovy.bsf.GroovyEngine", new String[] {"groovy","gy"} ) ;
    }

    /**
     * Stored only on the delegate; getClassLoader reads it back from there rather than from a
     * field of this class.
     */
    public void setClassLoader(ClassLoader classLoader) {
        delegate.setClassLoader(classLoader);
    }
    public void setClassPath(String classPath) {
        delegate.setClassPath(classPath);
    }

    /**
     * The flag is dropped, and getDebug answers false whatever was passed here.
     */
    public void setDebug(boolean debug) {
    	
    }
	
	/**
	 * Also ignored: getDebugStream returns null, so callers must check for null before printing to
	 * it.
	 */
	public void setDebugStream(PrintStream debugStream) {
	}
    public void setObjectRegistry(ObjectRegistry objectRegistry) {
        delegate.setObjectRegistry(objectRegistry);
    }
    public void setTempDir(String tempDir) {
        delegate.setTempDir(tempDir);

    }
    public ClassLoader getClassLoader() {
        return delegate.getClassLoader();
    }
    public String getClassPath() {
        return delegate.getClassPath();
    }

    public boolean getDebug() {
    	return false;
    }
	
	public PrintStream getDebugStream() {
		return null;
	}
	
    public ObjectRegistry getObjectRegistry() {

        return delegate.getObjectRegistry();
    }
    public String getTempDir() {
        return delegate.getTempDir();
    }
    /**
     * On failure the Apache exception is converted. If it carries a target exception, the
     * three-argument constructor keeps it; otherwise only the reason and message are copied. Every
     * throwing method below repeats this same translation.
     */
    public Object apply(String language, String source, int lineNo, int columnNo, Object funcBody, Vector paramNames, Vector arguments) throws BSFException {
        try {
            return delegate.apply(language, source, lineNo, columnNo, funcBody, paramNames, arguments);
        } catch (org.apache.bsf.BSFException e) {
            if (e.getTargetException() != null)
                throw new BSFException(e.getReason(),e.getMessage(),e.getTargetException());
            else
                throw new BSFException(e.getReason(),e.getMessage());
        }
    }
    /**
     * Generated code is written into the caller's CodeBuffer, and nothing is returned.
     */
    public void compileApply(String language, String source, int lineNo, int columnNo, Object funcBody, Vector paramNames, Vector arguments, CodeBuffer cb) throws BSFException {
        try {
            delegate.compileApply(language, source, lineNo, columnNo, funcBody, paramNames, arguments, cb);
        } catch (org.apache.bsf.BSFException e) {
            if (e.getTargetException() != null)
                throw new BSFException(e.getReason(),e.getMessage(),e.getTargetException());
            else
                throw new BSFException(e.getReason(),e.getMessage());
        }
    }
    public void compileExpr(String language, String source, int lineNo, int columnNo, Object expr, CodeBuffer cb) throws BSFException {
        try {
            delegate.compileExpr(language, source, lineNo, columnNo, expr, cb);
        } catch (org.apache.bsf.BSFException e) {
            if (e.getTargetException() != null)
                throw new BSFException(e.getReason(),e.getMessage(),e.getTargetException());
            else
                throw new BSFException(e.getReason(),e.getMessage());
        }
    }
    public void compileScript(String language, String source, int lineNo, int columnNo, Object script, CodeBuffer cb) throws BSFException {
        try {
            delegate.compileScript(language, source, lineNo, columnNo, script, cb);
        } catch (org.apache.bsf.BSFException e) {
            if (e.getTargetException() != null)
                throw new BSFException(e.getReason(),e.getMessage(),e.getTargetException());
            else
                throw new BSFException(e.getReason(),e.getMessage());
        }
    }
    /**
     * The bean goes into the delegate, so scripts run through this wrapper can use it;
     * undeclareBean removes it the same way.
     */
    public void declareBean(String name, Object bean, Class type) throws BSFException {
        try {
            delegate.declareBean(name, bean, type);
        } catch (org.apache.bsf.BSFException e) {
            if (e.getTargetException() != null)
                throw new BSFException(e.getReason(),e.getMessage(),e.getTargetException());
            else
                throw new BSFException(e.getReason(),e.getMessage());
        }
    }
    /**
     * Returns whatever the engine yields for the expression, whereas exec below runs a script only
     * for its effects.
     */
    public Object eval(String language, String source, int lineNo, int columnNo, Object expr) throws BSFException {
        try {
            return delegate.eval(language, source, lineNo, columnNo, expr);
        } catch (org.apache.bsf.BSFException e) {
            if (e.getTargetException() != null)
                throw new BSFException(e.getReason(),e.getMessage(),e.getTargetException());
            else
                throw new BSFException(e.getReason(),e.getMessage());
        }

    }
    public void exec(String language, String source, int lineNo, int columnNo, Object script) throws BSFException {
        try {
            delegate.exec(language, source, lineNo, columnNo, script);
            
        } catch (org.apache.bsf.BSFException e) {
            if (e.getTargetException() != null)
                throw new BSFException(e.getReason(),e.getMessage(),e.getTargetException());
            else
                throw new BSFException(e.getReason(),e.getMessage());
        }
    }
    /**
     * Returns the Apache BSFEngine type unwrapped, so callers deal directly with the Apache engine
     * interface.
     */
    public BSFEngine loadScriptingEngine(String language) throws BSFException {
        try {
            return delegate.loadScriptingEngine(language);
        } catch (org.apache.bsf.BSFException e) {
            if (e.getTargetException() != null)
                throw new BSFException(e.getReason(),e.getMessage(),e.getTargetException());
            else
                throw new BSFException(e.getReason(),e.getMessage());
        }
    }
    /**
     * Works on the delegate's object registry, unlike declareBean, and declares no checked
     * exception.
     */
    public Object lookupBean(String name) {
        return delegate.lookupBean(name);
    }
    public void registerBean(String name, Object bean) {
        delegate.registerBean(name, bean);
    }
    /**
     * Forwarded as is; this class holds no engines of its own to release.
     */
    public void terminate() {
        delegate.terminate();
    }
    public void undeclareBean(String name) throws BSFException {
        try {
            delegate.undeclareBean(name);
        } catch (org.apache.bsf.BSFException e) {
            if (e.getTargetException() != null)
                throw new BSFException(e.getReason(),e.getMessage(),e.getTargetException());
            else
                throw new BSFException(e.getReason(),e.getMessage());
        }
    }
    public void unregisterBean(String name) {
        delegate.unregisterBean(name);
    }
    /**
     * Static, so it uses the shared extension table: "script.gy" resolves to "groovy" through the
     * entry the class initializer registered.
     */
    public static String getLangFromFilename(String filename) throws BSFException {
        try {
            return org.apache.bsf.BSFManager.getLangFromFilename(filename);
        } catch (org.apache.bsf.BSFException e) {
        	if (e.getTargetException() != null)
        		throw new BSFException(e.getReason(),e.getMessage(),e.getTargetException());
        	else
            throw new BSFException(e.getReason(),e.getMessage());
        }
    }
    /**
     * Reads the process-wide table shared by all wrappers, so "groovy" is registered as soon as
     * this class has been initialized.
     */
    public static boolean isLanguageRegistered(String language) {
        return org.apache.bsf.BSFManager.isLanguageRegistered(language);
    }
    /**
     * Adds to that same static table, which makes the language visible to every wrapper and to
     * direct users of the Apache manager.
     */
    public static void registerScriptingEngine(String language, String engineClassName, String[] extensions) {
        org.apache.bsf.BSFManager.registerScriptingEngine(language, engineClassName, extensions);
    }

}
