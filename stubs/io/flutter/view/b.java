// Stand-in for Flutter's accessibility bridge: an empty class.
package io.flutter.view;

public class b {
}
