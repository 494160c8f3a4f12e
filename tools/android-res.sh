#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) with the AAR files among the project's
# dependencies (maven-dependency-plugin build-classpath, includeTypes=aar). It
#  1. unzips every AAR into <target>/aar/<name>/ and its classes.jar + libs/*.jar into <target>/classes,
#     where kotlinc, javac and surefire already look (Maven puts no AAR on a class path);
#  2. runs aapt (v1) on src/main/res + every AAR's res/ against the API 29 framework-res.apk, writing
#     <target>/resources.ap_ (the binary resources Robolectric loads, see test_config.properties) and
#     R.java for the app and for each library package (androidx.appcompat.R, ...) into
#     <target>/generated-sources/r.
# Usage: android-res.sh <project basedir> <build directory> <aar1:aar2:...>
set -euo pipefail
base=$1 target=$2 aars=$3
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
rm -rf "$target/aar" "$gen"
mkdir -p "$target/aar" "$target/classes" "$gen"
res=(-S "$base/src/main/res")   # the leftmost -S wins: app resources override library ones
assets=() pkgs=()
if [ -d "$base/src/main/assets" ]; then assets+=(-A "$base/src/main/assets"); fi
IFS=: read -ra files <<< "$aars"
for f in "${files[@]}"; do
  d=$target/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
  done
  # support-compat is there for its classes only (Iconify's ViewCompat calls); its res repeats core's
  case $(basename "$f") in support-compat-*) continue ;; esac
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    # aapt2 shorthand that aapt (v1) rejects: <id name="x"/> means <item type="id" name="x"/>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
    # aapt2 takes forward @id/ references in layouts (materialdrawer's); aapt (v1) needs them as @+id/
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  if [ -d "$d/assets" ]; then assets+=(-A "$d/assets"); fi
  # a library whose R.txt lists symbols has code that reads <its package>.R
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
rm -rf "$target/classes/module-info.class" "$target/classes/META-INF/versions" "$target/classes/META-INF/MANIFEST.MF"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${res[@]}" "${assets[@]}" --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"
