#!/bin/bash
# Starts the app here: builds it if needed, starts the stand-in server and runs the app in
# Robolectric from its launcher activity to the tab screen (src/test/java/.../AppStart.java).
# Prints the texts on that screen and writes its picture to target/start/screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
build/standin.sh start
trap 'build/standin.sh stop' EXIT
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
