#!/bin/sh
# Builds the stand-in of the lens's native detector library (stubs/lens-core/detectors.c) into
# target/native/libtortavik-lens-detectors.so, which BaseDetectorCpp loads (java.library.path).
# Usage: stubs/lens-core/build-detectors.sh [project dir]
set -e
dir="${1:-.}"
java_home="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
mkdir -p "$dir/target/native"
gcc -shared -fPIC -O2 -Wall \
    -I"$java_home/include" -I"$java_home/include/linux" \
    -o "$dir/target/native/libtortavik-lens-detectors.so" "$dir/stubs/lens-core/detectors.c"
