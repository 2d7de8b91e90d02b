#!/bin/bash
# Builds the app and runs its tests.
set -euo pipefail
cd "$(dirname "$0")/.."
# the stand-in server the tests fetch from (build/standin.sh), stopped however the run ends
bash build/standin.sh
trap 'bash build/standin.sh stop' EXIT
mvn -B test
