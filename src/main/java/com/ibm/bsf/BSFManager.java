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
     * Each wrapper owns its own Apache manager, so beans, class path and engines set through one
     * wrapper are not seen by another.
     */
    org.apache.bsf.BSFManager delegate = new org.apache.bsf.BSFManager();
    static {
        // register the Groovy engine with the Apache BSF manager
        org.apache.bsf.BSFManager.registerScriptingEngine( "groovy", "org.codehaus.groovy.bsf.GroovyEngine", new String[] {"groovy","gy"} ) ;
    }

    public void setClassLoader(ClassLoader classLoader) {
        delegate.setClassLoader(classLoader);
    }
    public void setClassPath(String classPath) {
        delegate.setClassPath(classPath);
    }

    /**
     * The debug flag is accepted and dropped; getDebug always reports false whatever is passed
     * here.
     */
    public void setDebug(boolean debug) {
    	
    }
	
	/**
	 * The stream is discarded, so getDebugStream always returns null even after this is called.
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
     * Arguments are passed through unchanged in the same order; this wrapper adds no checks on
     * language, positions or the argument vectors.
     */
    public Object apply(String language, String p1, int p2, int p3, Object object, Vector vector, Vector vector1) throws BSFException {
        try {
            return delegate.apply(language, p1, p2, p3, object, vector, vector1);
        } catch (org.apache.bsf.BSFException e) {
            // Apache BSF failures are rethrown as com.ibm.bsf.BSFException so callers of this
            // wrapper see only that type; the reason code and message carry over, and the target
            // exception is passed on only when one is set. The same translation repeats in every
            // throwing method below.
            if (e.getTargetException() != null)
                throw new BSFException(e.getReason(),e.getMessage(),e.getTargetException());
            else
                throw new BSFException(e.getReason(),e.getMessage());
        }
    }
    /**
     * The caller's CodeBuffer receives the generated code; nothing is returned.
     */
    public void compileApply(String language, String p1, int p2, int p3, Object object, Vector vector, Vector vector1, CodeBuffer CodeBuffer) throws BSFException {
        try {
            delegate.compileApply(language, p1, p2, p3, object, vector, vector1, CodeBuffer);
        } catch (org.apache.bsf.BSFException e) {
            if (e.getTargetException() != null)
                throw new BSFException(e.getReason(),e.getMessage(),e.getTargetException());
            else
                throw new BSFException(e.getReason(),e.getMessage());
        }
    }
    public void compileExpr(String language, String p1, int p2, int p3, Object object, CodeBuffer CodeBuffer) throws BSFException {
        try {
            delegate.compileExpr(language, p1, p2, p3, object, CodeBuffer);
        } catch (org.apache.bsf.BSFException e) {
            if (e.getTargetException() != null)
                throw new BSFException(e.getReason(),e.getMessage(),e.getTargetException());
            else
                throw new BSFException(e.getReason(),e.getMessage());
        }
    }
    public void compileScript(String language, String p1, int p2, int p3, Object object, CodeBuffer CodeBuffer) throws BSFException {
        try {
            delegate.compileScript(language, p1, p2, p3, object, CodeBuffer);
        } catch (org.apache.bsf.BSFException e) {
            if (e.getTargetException() != null)
                throw new BSFException(e.getReason(),e.getMessage(),e.getTargetException());
            else
                throw new BSFException(e.getReason(),e.getMessage());
        }
    }
    public void declareBean(String name, Object object, Class aClass) throws BSFException {
        try {
            delegate.declareBean(name, object, aClass);
        } catch (org.apache.bsf.BSFException e) {
            if (e.getTargetException() != null)
                throw new BSFException(e.getReason(),e.getMessage(),e.getTargetException());
            else
                throw new BSFException(e.getReason(),e.getMessage());
        }
    }
    public Object eval(String language, String p1, int p2, int p3, Object object) throws BSFException {
        try {
            return delegate.eval(language, p1, p2, p3, object);
        } catch (org.apache.bsf.BSFException e) {
            if (e.getTargetException() != null)
                throw new BSFException(e.getReason(),e.getMessage(),e.getTargetException());
            else
                throw new BSFException(e.getReason(),e.getMessage());
        }

    }
    public void exec(String language, String p1, int p2, int p3, Object object) throws BSFException {
        try {
            delegate.exec(language, p1, p2, p3, object);
            
        } catch (org.apache.bsf.BSFException e) {
            if (e.getTargetException() != null)
                throw new BSFException(e.getReason(),e.getMessage(),e.getTargetException());
            else
                throw new BSFException(e.getReason(),e.getMessage());
        }
    }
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
     * The Apache lookup declares no checked exception, so no translation is needed here and in the
     * other non-throwing methods.
     */
    public Object lookupBean(String name) {
        return delegate.lookupBean(name);
    }
    public void registerBean(String name, Object object) {
        delegate.registerBean(name, object);
    }
    /**
     * Shutdown is delegated; engines loaded through this wrapper belong to its Apache manager.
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
     * Static, so it consults only the Apache manager's shared extension table, including the
     * groovy and gy extensions registered when this class loads.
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
     * Checks the Apache manager's shared registry, so it reports true for groovy once this class
     * has loaded.
     */
    public static boolean isLanguageRegistered(String language) {
        return org.apache.bsf.BSFManager.isLanguageRegistered(language);
    }
    /**
     * Registration goes to the Apache manager's shared registry, so it affects every manager, not
     * just this wrapper.
     */
    public static void registerScriptingEngine(String language, String p1, String[] strings) {
        org.apache.bsf.BSFManager.registerScriptingEngine(language, p1, strings);
    }

}
