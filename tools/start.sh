#!/usr/bin/env bash
# Starts the app: builds, starts the stub server and runs the launcher activity under Robolectric,
# which takes commands on standard input (type ID TEXT, click ID, back, pick FILE, quit) and saves a screenshot
# after each one. Usage: tools/start.sh [--port 8080] [--shots target/screens]
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile >&2 </dev/null
# a run of its own: excludeTypes would reach the build's copy of the AARs too (their resources and classes)
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test -DexcludeTypes=aar >&2 </dev/null
# java.io opened: Robolectric reaches into FileDescriptor when the camera's answer is written through the app's FileProvider
exec java --add-opens java.base/java.io=ALL-UNNAMED -cp "target/test-classes:target/classes:$(cat target/cp.txt)" com.example.Shuaicai.LaunchApp "$@"
