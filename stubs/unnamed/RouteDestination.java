/*
 * Stand-in for androidx.navigation's composable destination (served only by Google's repository):
 * a route pattern such as "room/{roomId}?focus={focus}", its declared arguments and the composable
 * content shown for it. match reads a concrete route against the pattern: the path segments must
 * agree, a {name} segment takes the (decoded) text there, and the query names the pattern lists
 * take their values from the route's query. Each value is typed by its declared argument (a string
 * when undeclared); a missing one takes its default, or null when nullable, or the route does not
 * match.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RouteDestination {
    public final DestinationSpec spec;
    public final DestinationSpec node;
    public final List<NamedArgument> arguments;
    public final Object content;

    public RouteDestination(String route, List<NamedArgument> arguments, Object content) {
        this.spec = new DestinationSpec(route);
        this.node = spec;
        this.arguments = arguments;
        this.content = content;
    }

    /** The arguments that route gives this destination, or null when it is not this destination. */
    public Bundle match(String route) {
        String pattern = (String) spec.route;
        String[] patternParts = split(pattern);
        String[] routeParts = split(route);
        String[] patternPath = patternParts[0].split("/", -1);
        String[] routePath = routeParts[0].split("/", -1);
        if (patternPath.length != routePath.length) {
            return null;
        }
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < patternPath.length; i++) {
            String name = placeholder(patternPath[i]);
            if (name == null) {
                if (!patternPath[i].equals(routePath[i])) {
                    return null;
                }
            } else {
                if (routePath[i].isEmpty()) {
                    return null;
                }
                values.put(name, Uri.decode(routePath[i]));
            }
        }
        if (patternParts[1] != null) {
            Map<String, String> query = query(routeParts[1]);
            for (Map.Entry<String, String> param : query(patternParts[1]).entrySet()) {
                String name = placeholder(param.getValue());
                String value = query.get(param.getKey());
                if (name != null && value != null) {
                    values.put(name, value);
                }
            }
        } else if (routeParts[1] != null) {
            return null;
        }
        Bundle args = new Bundle();
        for (NamedArgument argument : arguments) {
            NavArgumentBuilder declared = argument.argument;
            String text = values.remove(argument.name);
            if (text != null) {
                try {
                    declared.type.putValue(args, argument.name, declared.type.createDefaultValue(text));
                } catch (IllegalArgumentException e) {
                    return null;
                }
            } else if (declared.hasDefault) {
                if (declared.defaultValue == null) {
                    args.putString(argument.name, null);
                } else {
                    declared.type.putValue(args, argument.name, declared.defaultValue);
                }
            } else if (declared.nullable) {
                args.putString(argument.name, null);
            } else {
                return null;
            }
        }
        for (Map.Entry<String, String> value : values.entrySet()) {
            args.putString(value.getKey(), value.getValue());
        }
        return args;
    }

    private static String[] split(String route) {
        int q = route.indexOf('?');
        return q < 0 ? new String[] {route, null} : new String[] {route.substring(0, q), route.substring(q + 1)};
    }

    private static String placeholder(String segment) {
        return segment.length() > 2 && segment.startsWith("{") && segment.endsWith("}")
                ? segment.substring(1, segment.length() - 1) : null;
    }

    private static Map<String, String> query(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null) {
            return params;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(Uri.decode(key), Uri.decode(value));
        }
        return params;
    }
}
