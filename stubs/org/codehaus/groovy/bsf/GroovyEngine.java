/*
 * Stand-in for the engine that com.ibm.bsf.BSFManager registers for "groovy": it runs scripts
 * with BeanShell. A caller puts the real engine on its class path in its place.
 */
package org.codehaus.groovy.bsf;

import bsh.util.BeanShellBSFEngine;

public class GroovyEngine extends BeanShellBSFEngine {
}
