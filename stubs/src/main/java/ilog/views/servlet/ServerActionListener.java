/* Stand-in for the diagram library's server action listener: told of each server action a browser sends. */
package ilog.views.servlet;

import java.util.EventListener;

import javax.servlet.ServletException;

public interface ServerActionListener extends EventListener {
	void actionPerformed(ServerActionEvent event) throws ServletException;
}
