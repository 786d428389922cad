#!/usr/bin/env bash
# Builds the stand-in for the lens's native detector library (lens_native.c, with the Android-only
# bitmap copies of OpenCV, opencv_android_utils.c) as OUT/libcpp.so, and
# puts OpenCV's Java bindings for this machine (Linux x86_64 or Arm 64, from the served
# org.openpnp:opencv jar in the local Maven repository) beside it as libopencv_java4.so, the name
# the lens loads. Usage: build.sh OUT M2_REPOSITORY
set -euo pipefail
out=$1 repo=$2
here=$(cd "$(dirname "$0")" && pwd)
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$out"
gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" "$here/lens_native.c" "$here/opencv_android_utils.c" -o "$out/libcpp.so" -lm
case $(uname -m) in
  x86_64) arch=x86_64 ;;
  aarch64|arm64) arch=ARMv8 ;;
  *) echo "lens-native: no OpenCV build for $(uname -m)" >&2; exit 1 ;;
esac
jar=$(ls "$repo"/org/openpnp/opencv/*/opencv-*.jar | head -n 1)
if [ ! -f "$out/libopencv_java4.so" ] || [ "$jar" -nt "$out/libopencv_java4.so" ]; then
  unzip -p "$jar" "nu/pattern/opencv/linux/$arch/libopencv_java490.so" > "$out/libopencv_java4.so"
fi
echo "lens-native: $out/libcpp.so + libopencv_java4.so ($arch)"
