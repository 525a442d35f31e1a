/* Stand-in for Bukkit's PluginManager: hands each event to the @EventHandler methods of the registered listeners. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	public final List<Listener> listeners = new ArrayList<Listener>();

	/**
	 * The plugin argument is ignored.
	 */
	public void registerEvents(Listener listener, Plugin plugin){
		listeners.add(listener);
	}

	public void callEvent(Object event){
		for(Listener listener : listeners){
			for(Method m : listener.getClass().getMethods()){
				if(!m.isAnnotationPresent(EventHandler.class) || !m.getParameterTypes()[0].isInstance(event)) continue;
				try{
					m.invoke(listener, event);
				}catch(InvocationTargetException e){
					// A handler's exception ends delivery here; Bukkit logs it and goes on with
					// the other handlers.
					throw new RuntimeException(e.getCause());
				}catch(IllegalAccessException e){
					throw new RuntimeException(e);
				}
			}
		}
	}
}
