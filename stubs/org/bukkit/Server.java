// Stand-in for Bukkit's Server.
package org.bukkit;

import org.bukkit.plugin.ServicesManager;

public interface Server {
	ServicesManager getServicesManager();
}
