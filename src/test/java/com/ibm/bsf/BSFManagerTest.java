/*
 * Tests the com.ibm.bsf wrapper manager against the Apache BSF types it passes through:
 * per-manager settings and beans, Groovy evaluation, code generation into CodeBuffers, engine
 * caching, the static language table, and how failures arrive as the wrapper's BSFException. Tests
 * that expect an exception route the call through failure, which returns the caught exception so
 * its reason code, message and target exception can be checked.
 */
package com.ibm.bsf;

import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.apache.bsf.BSFEngine;
import org.apache.bsf.util.CodeBuffer;
import org.apache.bsf.util.ObjectRegistry;
import org.junit.Test;

public class BSFManagerTest {
    /**
     * JUnit creates a new test instance for each test method, so every test starts with its own
     * manager.
     */
    BSFManager manager = new BSFManager();

    @Test
    public void settingsReachOwnManagerOnly() {
        ClassLoader loader = new ClassLoader() {};
        ObjectRegistry registry = new ObjectRegistry();
        manager.setClassLoader(loader);
        manager.setClassPath("lib/a.jar");
        manager.setTempDir("/tmp/bsf");
        manager.setObjectRegistry(registry);
        manager.setDebug(true);
        manager.setDebugStream(System.out);
        assertSame(loader, manager.getClassLoader());
        assertEquals("lib/a.jar", manager.getClassPath());
        assertEquals("/tmp/bsf", manager.getTempDir());
        assertSame(registry, manager.getObjectRegistry());
        // Debug is switched on just above, yet the test expects the flag to read back false and
        // the stream null.
        assertFalse(manager.getDebug());
        assertNull(manager.getDebugStream());
        BSFManager other = new BSFManager();
        // A second manager must not see this manager's class path or registry, so settings are per
        // instance.
        assertNotEquals("lib/a.jar", other.getClassPath());
        assertNotSame(registry, other.getObjectRegistry());
    }

    @Test
    public void registeredBeansLiveInTheObjectRegistry() {
        ObjectRegistry registry = new ObjectRegistry();
        manager.setObjectRegistry(registry);
        manager.registerBean("answer", 42);
        assertNotNull(registry.lookup("answer"));
        assertEquals(42, manager.lookupBean("answer"));
        // A fresh manager has its own registry, so the bean is not visible there.
        assertNull(new BSFManager().lookupBean("answer"));
        manager.unregisterBean("answer");
        assertNull(manager.lookupBean("answer"));
    }

    @Test
    public void declaredBeanIsAScriptVariableUntilUndeclared() throws BSFException {
        manager.declareBean("n", 12, Integer.class);
        // The declared bean becomes the script variable n, so 12 + 30 gives 42.
        assertEquals(42, manager.eval("groovy", "t", 1, 1, "n + 30"));
        manager.undeclareBean("n");
        // After undeclaring, evaluating n is expected to give null rather than throw.
        assertNull(manager.eval("groovy", "t", 1, 1, "n"));
    }

    @Test
    public void evalReturnsTheValue() throws BSFException {
        assertEquals(42, manager.eval("groovy", "t", 1, 1, "6 * 7"));
    }

    @Test
    public void execRunsForEffect() throws BSFException {
        List<String> names = new ArrayList<String>();
        manager.declareBean("names", names, List.class);
        manager.exec("groovy", "t", 1, 1, "names.add(\"ada\");");
        assertEquals(Arrays.asList("ada"), names);
    }

    @Test
    public void applyBindsParameters() throws BSFException {
        Vector<Object> params = new Vector<Object>(Arrays.asList("a", "b"));
        Vector<Object> args = new Vector<Object>(Arrays.asList(50, 8));
        // Parameter names and argument values pair by position, so a is 50 and b is 8, and 50 - 8
        // gives 42.
        assertEquals(42, manager.apply("groovy", "t", 1, 1, "{ a, b -> a - b }", params, args));
    }

    @Test
    public void compileWritesCodeIntoTheCallersBuffer() throws BSFException {
        CodeBuffer expr = new CodeBuffer(), script = new CodeBuffer(), apply = new CodeBuffer();
        manager.compileExpr("groovy", "t", 1, 1, "6 * 7", expr);
        manager.compileScript("groovy", "t", 1, 1, "x = 6 * 7;", script);
        manager.compileApply("groovy", "t", 1, 1, "a * b", new Vector(), new Vector(), apply);
        // The generated expression code is expected to call bsf.eval with the language and the
        // quoted source text.
        assertTrue(code(expr).contains("bsf.eval(\"groovy\"") && code(expr).contains("\"6 * 7\""));
        assertTrue(code(script).contains("bsf.exec(\"groovy\"") && code(script).contains("\"x = 6 * 7;\""));
        assertTrue(code(apply).contains("\"a * b\""));
    }

    /**
     * Renders the buffer's code to a string so the tests can search it.
     */
    static String code(CodeBuffer buffer) {
        StringWriter out = new StringWriter();
        buffer.print(new PrintWriter(out), true);
        return out.toString();
    }

    @Test
    public void engineIsKeptUntilTerminate() throws BSFException {
        BSFEngine engine = manager.loadScriptingEngine("groovy");
        assertSame(engine, manager.loadScriptingEngine("groovy"));
        manager.terminate();
        // terminate drops the cached engine, so the next load creates a different one.
        assertNotSame(engine, manager.loadScriptingEngine("groovy"));
    }

    @Test
    public void languagesAreShared() throws BSFException {
        assertTrue(BSFManager.isLanguageRegistered("groovy"));
        assertEquals("groovy", BSFManager.getLangFromFilename("a.groovy"));
        assertEquals("groovy", BSFManager.getLangFromFilename("a.gy"));
        // Registering succeeds even though the engine class does not exist; the failure only
        // appears when the engine is loaded.
        BSFManager.registerScriptingEngine("testlang", "no.such.Engine", new String[] {"tl"});
        assertTrue(BSFManager.isLanguageRegistered("testlang"));
        assertEquals("testlang", BSFManager.getLangFromFilename("a.tl"));
    }

    @Test
    public void failuresArriveAsWrapperExceptions() {
        BSFManager.registerScriptingEngine("missing", "no.such.Engine", new String[] {"missing"});
        // Loading the missing class gives REASON_OTHER_ERROR, with the ClassNotFoundException kept
        // as the target.
        BSFException e = failure(() -> manager.loadScriptingEngine("missing"));
        assertEquals(org.apache.bsf.BSFException.REASON_OTHER_ERROR, e.getReason());
        assertTrue(e.getTargetException() instanceof ClassNotFoundException);
        e = failure(() -> manager.eval("nosuch", "t", 1, 1, "1"));
        assertEquals(org.apache.bsf.BSFException.REASON_UNKNOWN_LANGUAGE, e.getReason());
        assertNull(e.getTargetException());
        // The unbalanced parenthesis is a Groovy syntax error, reported as an execution error that
        // carries the parser's message.
        e = failure(() -> manager.eval("groovy", "t", 1, 1, "6 * ("));
        assertEquals(org.apache.bsf.BSFException.REASON_EXECUTION_ERROR, e.getReason());
        assertTrue(e.getMessage(), e.getMessage().contains("Unexpected input"));
        assertNotNull(e.getTargetException());
        // An unknown extension fails with a message that names the file and has no target
        // exception.
        e = failure(() -> BSFManager.getLangFromFilename("notes.txt"));
        assertTrue(e.getMessage(), e.getMessage().contains("notes.txt"));
        assertNull(e.getTargetException());
    }

    interface Call {
        void run() throws BSFException;
    }

    static BSFException failure(Call call) {
        try {
            call.run();
        } catch (BSFException e) {
            return e;
        }
        // Reached only when the call returns normally, which fails the test.
        throw new AssertionError("no BSFException");
    }
}
