#!/usr/bin/env bash
# unpack-aars.sh AAR_FILES_DIR AARS_OUT_DIR CLASSES_OUT_DIR
# Unpacks every *.aar of AAR_FILES_DIR into AARS_OUT_DIR/<name>/ (res/, AndroidManifest.xml, classes.jar, libs/ ...)
# and then extracts classes.jar and libs/*.jar of each into CLASSES_OUT_DIR (without META-INF).
set -euo pipefail
src=$1; out=$2; classes=$3
mkdir -p "$out" "$classes"
shopt -s nullglob
for aar in "$src"/*.aar; do
  name=$(basename "$aar" .aar)
  dest="$out/$name"
  # skip when already unpacked from this very file
  if [ -f "$dest/.stamp" ] && [ "$dest/.stamp" -nt "$aar" ]; then continue; fi
  rm -rf "$dest"; mkdir -p "$dest"
  (cd "$dest" && jar xf "$aar")
  for j in "$dest"/classes.jar "$dest"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$classes" && jar xf "$j")
  done
  touch "$dest/.stamp"
done
rm -rf "$classes/META-INF"
